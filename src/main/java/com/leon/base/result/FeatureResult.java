package com.leon.base.result;

import com.leon.base.base.BaseResult;
import com.leon.base.model.Feature;

import java.util.List;

/**
 * Reply of getFeatureList: one switch per feature scene.
 */
public class FeatureResult extends BaseResult {
    private List<Feature> data;

    public List<Feature> getData() {
        return data;
    }
}
