package com.leon.base.model;

/**
 * One membership price package; isRecommend "1" marks the recommended one.
 */
public class Vip {
    private String isRecommend;
    private boolean selected;

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
