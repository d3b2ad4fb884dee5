package com.leon.base.event;

/**
 * Answer of guideConfig: the boot page link, null on failure.
 */
public class GuideEvent {
    private boolean success;
    private String link;

    public GuideEvent(boolean success, String link) {
        this.success = success;
        this.link = link;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getLink() {
        return link;
    }
}
