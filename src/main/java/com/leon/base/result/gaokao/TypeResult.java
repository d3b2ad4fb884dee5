/*
 * Response type that adds to BaseResult a single TypeData as data, which is null until setData
 * runs.
 */
package com.leon.base.result.gaokao;

import com.leon.base.model.gaokao.TypeData;
import com.leon.base.base.BaseResult;

public class TypeResult extends BaseResult {
    private TypeData data;

    public TypeData getData() {
        return data;
    }

    public void setData(TypeData data) {
        this.data = data;
    }
}
