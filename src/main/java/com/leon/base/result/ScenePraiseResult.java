package com.leon.base.result;

import com.leon.base.base.BaseResult;

/**
 * Reply of scenePraise: data is the praise text copied before the store opens.
 */
public class ScenePraiseResult extends BaseResult {
    private String data;

    public String getData() {
        return data;
    }
}
