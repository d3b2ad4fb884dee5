package com.leon.base.model.gaokao;

import java.util.List;

/**
 * A subject category (name) with the professional categories (data) of the majors a search found.
 */
public class MajorSearchData {
    private String name;
    private List<MajorData> data;

    public String getName() {
        return name;
    }

    public List<MajorData> getData() {
        return data;
    }
}
