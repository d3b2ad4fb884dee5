/*
 * Wraps a single MajorInfo in an event object; the setter can swap it after construction.
 */
package com.leon.base.event;

import com.leon.base.model.gaokao.MajorInfo;

public class MajorInfoEvent {
    private MajorInfo info;

    public MajorInfoEvent(MajorInfo info) {
        this.info = info;
    }

    public MajorInfo getInfo() {
        return info;
    }

    public void setInfo(MajorInfo info) {
        this.info = info;
    }
}
