// Stand-in for MPAndroidChart's ColorTemplate: a set of soft slice colours.
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    public static final int[] PASTEL_COLORS = {
            0xff40598c, 0xff6a9bc1, 0xff8ed1c6, 0xffc6e68c, 0xfff2c46f, 0xffef8a72, 0xffb886c4
    };
}
