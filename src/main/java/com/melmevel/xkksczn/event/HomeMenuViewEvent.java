package com.melmevel.xkksczn.event;

/**
 * Posted by HomeMenuView: the page index (0-3) the user tapped.
 */
public class HomeMenuViewEvent {
    private int position;

    public HomeMenuViewEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
