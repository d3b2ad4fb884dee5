/*
 * Response type extending BaseResult with a list of MajorData records as data; setData stores the
 * list reference itself.
 */
package com.leon.base.result.gaokao;

import com.leon.base.model.gaokao.MajorData;
import com.leon.base.base.BaseResult;

import java.util.List;

public class MajorResult extends BaseResult {
    private List<MajorData> data;

    public List<MajorData> getData() {
        return data;
    }

    public void setData(List<MajorData> data) {
        this.data = data;
    }
}
