/*
 * Response type that adds to BaseResult a list of Coverage records as its data, which is null
 * until setData is called.
 */
package com.leon.base.result.gaokao;

import com.leon.base.model.gaokao.Coverage;
import com.leon.base.base.BaseResult;

import java.util.List;

public class CoverageResult extends BaseResult {
    private List<Coverage> data;

    public List<Coverage> getData() {
        return data;
    }

    public void setData(List<Coverage> data) {
        this.data = data;
    }

}
