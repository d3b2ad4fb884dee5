package com.leon.base.result;

import com.leon.base.base.BaseResult;
import com.leon.base.model.AdConfig;

import java.util.List;

/**
 * Reply of adConfig: one entry per ad position.
 */
public class AdConfigResult extends BaseResult {
    private List<AdConfig> data;

    public List<AdConfig> getData() {
        return data;
    }
}
