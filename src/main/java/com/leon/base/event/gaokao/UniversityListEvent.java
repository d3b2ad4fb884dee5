package com.leon.base.event.gaokao;

import com.leon.base.model.gaokao.University;

import java.util.List;

/**
 * Answer of HttpUtils.universitySearch: one page of records; on failure success is false and list
 * null.
 */
public class UniversityListEvent {
    private boolean success;
    private List<University> list;

    public UniversityListEvent(boolean success, List<University> list) {
        this.success = success;
        this.list = list;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<University> getList() {
        return list;
    }
}
