// Stand-in for MPAndroidChart's Description (chart caption), as MajorProspectFragment uses it.
package com.github.mikephil.charting.components;

public class Description {
    public void setEnabled(boolean enabled) {
    }
}
