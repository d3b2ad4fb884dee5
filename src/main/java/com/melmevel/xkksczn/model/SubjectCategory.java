package com.melmevel.xkksczn.model;

/**
 * A row of the majors screen's left list: a subject category name and whether it is selected.
 */
public class SubjectCategory {
    private boolean selected;
    private String major;

    public SubjectCategory(boolean selected, String major) {
        this.selected = selected;
        this.major = major;
    }

    public SubjectCategory(String major) {
        this(false, major);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getMajor() {
        return major;
    }
}
