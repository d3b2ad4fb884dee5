package com.leon.base.event;

import com.leon.base.model.gaokao.CoverageMajor;

import java.util.List;

/**
 * Posted by HttpUtils; the list is null when success is false.
 */
public class CoverageMajorEvent {
    private boolean success;
    private List<CoverageMajor> list;

    public CoverageMajorEvent(boolean success, List<CoverageMajor> list) {
        this.success = success;
        this.list = list;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<CoverageMajor> getList() {
        return list;
    }
}
