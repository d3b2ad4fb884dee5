package com.leon.base.event;

import com.leon.base.model.Vip;

import java.util.List;

/**
 * Answer of vipList: the packages (recommended ones selected), null on failure.
 */
public class VipEvent {
    private List<Vip> list;
    private boolean success;

    public VipEvent(List<Vip> list, boolean success) {
        this.list = list;
        this.success = success;
    }

    public List<Vip> getList() {
        return list;
    }

    public boolean isSuccess() {
        return success;
    }
}
