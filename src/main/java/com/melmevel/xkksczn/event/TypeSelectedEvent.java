/*
 * Carries the three selected values from TypeFragment's grids over the event bus, in the order
 * te_se, xing_zhi, lei_xing. Any field may be null, and the cancel path posts all three as null.
 */
package com.melmevel.xkksczn.event;

public class TypeSelectedEvent {
    private String te_se;
    private String xing_zhi;
    private String lei_xing;

    public TypeSelectedEvent(String te_se, String xing_zhi, String lei_xing) {
        this.te_se = te_se;
        this.xing_zhi = xing_zhi;
        this.lei_xing = lei_xing;
    }

    public String getTe_se() {
        return te_se;
    }

    public void setTe_se(String te_se) {
        this.te_se = te_se;
    }

    public String getXing_zhi() {
        return xing_zhi;
    }

    public void setXing_zhi(String xing_zhi) {
        this.xing_zhi = xing_zhi;
    }

    public String getLei_xing() {
        return lei_xing;
    }

    public void setLei_xing(String lei_xing) {
        this.lei_xing = lei_xing;
    }
}
