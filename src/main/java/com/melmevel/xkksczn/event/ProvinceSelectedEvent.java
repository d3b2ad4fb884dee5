package com.melmevel.xkksczn.event;

/**
 * Posted by ProvinceFragment on confirm with the chosen province.
 */
public class ProvinceSelectedEvent {
    private String province;

    public ProvinceSelectedEvent(String province) {
        this.province = province;
    }

    public String getProvince() {
        return province;
    }
}
