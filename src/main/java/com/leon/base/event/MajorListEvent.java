package com.leon.base.event;

import com.leon.base.model.gaokao.MajorData;

import java.util.List;

/**
 * Posted by HttpUtils; the list is null when success is false.
 */
public class MajorListEvent {
    private boolean success;
    private List<MajorData> list;

    public MajorListEvent(boolean success, List<MajorData> list) {
        this.success = success;
        this.list = list;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<MajorData> getList() {
        return list;
    }
}
