package com.leon.base.result.gaokao;

import com.leon.base.base.BaseResult;

import java.util.List;

/**
 * Response wrapper carrying the province names as data; null until set.
 */
public class ProvinceResult extends BaseResult {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
