/*
 * Response type that adds to BaseResult one QueryScoreRecord as its data payload, which is null
 * until setData is called.
 */
package com.leon.base.result.gaokao;

import com.leon.base.model.gaokao.QueryScoreRecord;
import com.leon.base.base.BaseResult;

public class QueryScoreResult extends BaseResult {
    private QueryScoreRecord data;

    public QueryScoreRecord getData() {
        return data;
    }

    public void setData(QueryScoreRecord data) {
        this.data = data;
    }
}
