package com.leon.base.result;

import com.leon.base.base.BaseResult;

/**
 * Reply of aliPayOrder: data is the order string for the pay SDK.
 */
public class AliPayResult extends BaseResult {
    private String data;

    public String getData() {
        return data;
    }
}
