package com.leon.base.model;

/**
 * One feature switch: scene 0 = guide VIP page, 5 = ad SDK init.
 */
public class Feature {
    private int scene;
    private boolean show;

    public int getScene() {
        return scene;
    }

    public boolean isShow() {
        return show;
    }
}
