package com.leon.base.event;

import com.leon.base.model.gaokao.MajorSearchData;

import java.util.List;

/**
 * Posted by HttpUtils; the list is null when success is false.
 */
public class MajorSearchListEvent {
    private boolean success;
    private List<MajorSearchData> list;

    public MajorSearchListEvent(boolean success, List<MajorSearchData> list) {
        this.success = success;
        this.list = list;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<MajorSearchData> getList() {
        return list;
    }
}
