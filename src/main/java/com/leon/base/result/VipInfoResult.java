package com.leon.base.result;

import com.leon.base.base.BaseResult;

/**
 * Reply of vipInfo: {data: {member, time}} (membership and its end time).
 */
public class VipInfoResult extends BaseResult {
    private VipInfo data;

    public VipInfo getData() {
        return data;
    }

    public static class VipInfo {
        private boolean member;
        private String time;

        public boolean isMember() {
            return member;
        }

        public String getTime() {
            return time;
        }
    }
}
