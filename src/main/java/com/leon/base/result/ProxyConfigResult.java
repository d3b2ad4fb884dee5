package com.leon.base.result;

import com.leon.base.base.BaseResult;

/**
 * Reply of proxyConfig: data is the agreement page URL.
 */
public class ProxyConfigResult extends BaseResult {
    private String data;

    public String getData() {
        return data;
    }
}
