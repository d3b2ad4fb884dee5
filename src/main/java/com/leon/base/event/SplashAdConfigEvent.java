package com.leon.base.event;

/**
 * Posted when adConfig has answered (or failed); the splash chain goes on.
 */
public class SplashAdConfigEvent {
}
