package com.leon.base.result;

import com.leon.base.base.BaseResult;
import com.leon.base.model.SceneConfig;

import java.util.List;

/**
 * Reply of sceneConfig: the review-for-no-ads scenes (prompt, float, fixed menu).
 */
public class SceneConfigResult extends BaseResult {
    private List<SceneConfig> data;

    public List<SceneConfig> getData() {
        return data;
    }
}
