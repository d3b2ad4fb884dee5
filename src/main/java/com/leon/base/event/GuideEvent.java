package com.leon.base.event;

/**
 * Answer of guideConfig: the boot page link, null on failure.
 * Nothing subscribes to it in this app.
 */
public class GuideEvent {
    public GuideEvent(boolean success, String link) {
    }
}
