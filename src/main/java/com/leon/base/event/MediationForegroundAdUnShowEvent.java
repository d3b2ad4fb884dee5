package com.leon.base.event;

/**
 * Posted when the app comes back to the foreground and the background splash does not open.
 */
public class MediationForegroundAdUnShowEvent {
}
