package com.leon.base.event;

/**
 * Tells ad screens that the review reward removed ads.
 */
public class MarketCommentRemoveAdEvent {
}
