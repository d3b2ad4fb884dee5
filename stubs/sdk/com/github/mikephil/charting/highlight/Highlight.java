// Stand-in for MPAndroidChart's Highlight, passed with a tapped slice; MajorProspectFragment reads nothing of it.
package com.github.mikephil.charting.highlight;

public class Highlight {
    public Highlight(float x, float y) {
    }
}
