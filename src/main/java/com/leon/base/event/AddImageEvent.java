package com.leon.base.event;

/**
 * Posted by the add tile of the feedback images.
 */
public class AddImageEvent {
}
