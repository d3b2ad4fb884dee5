/*
 * Response type extending BaseResult with a list of MajorSearchData entries as data, which getData
 * returns exactly as set.
 */
package com.leon.base.result.gaokao;

import com.leon.base.model.gaokao.MajorSearchData;
import com.leon.base.base.BaseResult;

import java.util.List;

public class MajorSearchResult extends BaseResult {
    private List<MajorSearchData> data;

    public List<MajorSearchData> getData() {
        return data;
    }

    public void setData(List<MajorSearchData> data) {
        this.data = data;
    }
}
