/*
 * Response type that adds to BaseResult a data field holding a list of CoverageMajor records;
 * setData keeps the caller's list reference.
 */
package com.leon.base.result.gaokao;

import com.leon.base.model.gaokao.CoverageMajor;
import com.leon.base.base.BaseResult;

import java.util.List;

public class CoverageMajorResult extends BaseResult {
    private List<CoverageMajor> data;

    public List<CoverageMajor> getData() {
        return data;
    }

    public void setData(List<CoverageMajor> data) {
        this.data = data;
    }

}
