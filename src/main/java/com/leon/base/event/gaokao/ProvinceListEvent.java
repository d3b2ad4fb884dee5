package com.leon.base.event.gaokao;

import java.util.List;

/**
 * Answer of HttpUtils.provinceList: on failure success is false and list null.
 */
public class ProvinceListEvent {
    private boolean success;
    private List<String> list;

    public ProvinceListEvent(boolean success, List<String> list) {
        this.success = success;
        this.list = list;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<String> getList() {
        return list;
    }
}
