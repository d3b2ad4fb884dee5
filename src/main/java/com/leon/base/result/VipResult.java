package com.leon.base.result;

import com.leon.base.base.BaseResult;
import com.leon.base.model.Vip;

import java.util.List;

/**
 * Reply of vipList: the membership price packages.
 */
public class VipResult extends BaseResult {
    private List<Vip> data;

    public List<Vip> getData() {
        return data;
    }
}
