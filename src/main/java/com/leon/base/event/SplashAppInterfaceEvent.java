package com.leon.base.event;

/**
 * Posted when appInterface has answered (or failed); the splash chain goes on.
 */
public class SplashAppInterfaceEvent {
}
