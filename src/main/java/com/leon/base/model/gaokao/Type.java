package com.leon.base.model.gaokao;

/**
 * A filter choice shown in a grid; the adapter keeps the selection on the item.
 */
public class Type {
    private String name;
    private boolean selected;

    public Type(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
