package com.leon.base.result;

import com.leon.base.base.BaseResult;

/**
 * Reply of appInfo: {data: {registerCode}} (the filing number).
 */
public class AppInfoResult extends BaseResult {
    private AppInfo data;

    public AppInfo getData() {
        return data;
    }

    public static class AppInfo {
        private String registerCode;

        public String getRegisterCode() {
            return registerCode;
        }
    }
}
