package com.leon.base.result.gaokao;

import com.leon.base.base.BaseResult;

import java.util.List;

/**
 * Response wrapper whose data is the list of subject category names.
 */
public class SubjectCategoryResult extends BaseResult {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
