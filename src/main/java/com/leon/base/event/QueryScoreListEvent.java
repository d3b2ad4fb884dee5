package com.leon.base.event;

import com.leon.base.model.gaokao.QueryScore;

import java.util.List;

/**
 * Answer of HttpUtils.queryScore; list is null when success is false.
 */
public class QueryScoreListEvent {
    private boolean success;
    private List<QueryScore> list;

    public QueryScoreListEvent(boolean success, List<QueryScore> list) {
        this.success = success;
        this.list = list;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<QueryScore> getList() {
        return list;
    }
}
