package com.leon.base.result;

import com.leon.base.base.BaseResult;

import java.util.List;

/**
 * Reply of apkUrl: a list whose first entry's name is the APK address.
 */
public class SysPdfResult extends BaseResult {
    private List<SysPdf> data;

    public List<SysPdf> getData() {
        return data;
    }

    public static class SysPdf {
        private String name;

        public String getName() {
            return name;
        }
    }
}
