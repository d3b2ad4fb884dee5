package com.leon.base.event;

import com.leon.base.model.gaokao.TopUniversityData;

/**
 * Answer of HttpUtils.topUniversityList: on failure success is false and data null.
 */
public class TopUniversityEvent {
    private boolean success;
    private TopUniversityData data;

    public TopUniversityEvent(boolean success, TopUniversityData data) {
        this.success = success;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public TopUniversityData getData() {
        return data;
    }
}
