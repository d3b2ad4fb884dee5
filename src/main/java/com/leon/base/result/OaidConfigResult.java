package com.leon.base.result;

import com.leon.base.base.BaseResult;

/**
 * Reply of oaidConfig: {data: {url}} where the OAID certificate is downloaded from.
 */
public class OaidConfigResult extends BaseResult {
    private OaidConfig data;

    public OaidConfig getData() {
        return data;
    }

    public static class OaidConfig {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
