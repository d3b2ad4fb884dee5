package com.leon.base.event;

/**
 * Posted when adConfig has answered after a review reward; the review screens close and relay
 * MarketCommentRemoveAdEvent.
 */
public class MarketCommentAdConfigEvent {
}
