package com.melmevel.xkksczn.event;

/**
 * Posted by TopUniversityAdapter when a ranked name is tapped.
 */
public class TopUniversityEvent {
    private String name;

    public TopUniversityEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
