package com.leon.base.result;

import com.leon.base.base.BaseResult;

/**
 * Reply of expireStatus: data is true while a review reward (no ads) holds for this device.
 */
public class ExpireStatusResult extends BaseResult {
    private boolean data;

    public boolean isData() {
        return data;
    }
}
