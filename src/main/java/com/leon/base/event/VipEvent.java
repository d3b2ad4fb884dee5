package com.leon.base.event;

import com.leon.base.model.Vip;

import java.util.List;

/**
 * Answer of vipList: the packages (recommended ones selected), null on failure.
 * Nothing subscribes to it in this app.
 */
public class VipEvent {
    public VipEvent(List<Vip> list, boolean success) {
    }
}
