package com.leon.base.model;

/**
 * One ad position of the adConfig reply (see HttpUtils.adConfig for what each position fills).
 */
public class AdConfig {
    private int position;
    private String adSpaceId;
    private boolean adShow;
    private int adOpenTimeSeconds;
    private int popupTimes;
    private int showTime;

    public int getPosition() {
        return position;
    }

    public String getAdSpaceId() {
        return adSpaceId;
    }

    public boolean isAdShow() {
        return adShow;
    }

    public int getAdOpenTimeSeconds() {
        return adOpenTimeSeconds;
    }

    public int getPopupTimes() {
        return popupTimes;
    }

    public int getShowTime() {
        return showTime;
    }
}
