package com.leon.base.result;

import com.leon.base.base.BaseResult;

/**
 * Reply of guideConfig: data is the boot page link.
 */
public class GuideConfigResult extends BaseResult {
    private String data;

    public String getData() {
        return data;
    }
}
