package com.leon.base.model.gaokao;

import java.util.List;

/**
 * A professional category (name) with its majors (data).
 */
public class MajorData {
    private String name;
    private List<Major> data;

    public String getName() {
        return name;
    }

    public List<Major> getData() {
        return data;
    }
}
