/*
 * Response type that adds to BaseResult a single MajorInfo as its data, which is null until
 * setData runs.
 */
package com.leon.base.result.gaokao;

import com.leon.base.model.gaokao.MajorInfo;
import com.leon.base.base.BaseResult;

public class MajorInfoResult extends BaseResult {
    private MajorInfo data;

    public MajorInfo getData() {
        return data;
    }

    public void setData(MajorInfo data) {
        this.data = data;
    }
}
