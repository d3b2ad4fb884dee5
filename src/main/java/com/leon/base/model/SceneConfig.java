package com.leon.base.model;

/**
 * One review-for-no-ads scene. sceneType 1 = prompt, 2 = float, 3 = fixed menu; status 1 = on;
 * benefit in hours, intervalTime and remainTime in seconds, frequency = how many prompts.
 */
public class SceneConfig {
    private String id;
    private int type;
    private int sceneType;
    private int status;
    private int benefit;
    private int frequency;
    private int intervalTime;
    private int remainTime;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getSceneType() {
        return sceneType;
    }

    public int getStatus() {
        return status;
    }

    public int getBenefit() {
        return benefit;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public int getRemainTime() {
        return remainTime;
    }
}
