// Stand-in for MPAndroidChart's Entry (one chart value), as MajorProspectFragment uses it.
package com.github.mikephil.charting.data;

public class Entry {
    private final float value;

    public Entry(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
