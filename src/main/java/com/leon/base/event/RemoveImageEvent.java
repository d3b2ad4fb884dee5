package com.leon.base.event;

/**
 * Posted by a feedback image's remove control with its position in the list.
 */
public class RemoveImageEvent {
    private int position;

    public RemoveImageEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
