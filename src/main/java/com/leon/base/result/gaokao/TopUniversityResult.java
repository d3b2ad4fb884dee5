/*
 * Response type extending BaseResult with one TopUniversityData object as data, read and written
 * only through getData and setData.
 */
package com.leon.base.result.gaokao;

import com.leon.base.model.gaokao.TopUniversityData;
import com.leon.base.base.BaseResult;

public class TopUniversityResult extends BaseResult {
    private TopUniversityData data;

    public TopUniversityData getData() {
        return data;
    }

    public void setData(TopUniversityData data) {
        this.data = data;
    }
}
