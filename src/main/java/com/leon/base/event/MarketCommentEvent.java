package com.leon.base.event;

/**
 * Posted by MarketCommentUtils' looper task when the review prompt is due; Home opens it.
 */
public class MarketCommentEvent {
}
