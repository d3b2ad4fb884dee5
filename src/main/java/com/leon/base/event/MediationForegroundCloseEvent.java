package com.leon.base.event;

/**
 * Posted when the background splash closes with the background flash ad enabled.
 */
public class MediationForegroundCloseEvent {
}
