package com.leon.base.event;

/**
 * Posted when the OAID step is over (stored or failed); the splash chain goes on.
 */
public class SplashOaidEvent {
}
