/*
 * Response type extending BaseResult with one UniversityData object as its data payload, which is
 * null until setData is called.
 */
package com.leon.base.result.gaokao;

import com.leon.base.model.gaokao.UniversityData;
import com.leon.base.base.BaseResult;

public class UniversityResult extends BaseResult {
    private UniversityData data;


    public UniversityData getData() {
        return data;
    }

    public void setData(UniversityData data) {
        this.data = data;
    }
}
