package com.leon.base.event;

import java.util.List;

/**
 * Subject category names posted by HttpUtils.subjectCategoryList; the list may be null.
 */
public class SubjectCategoryListEvent {
    private boolean success;
    private List<String> list;

    public SubjectCategoryListEvent(boolean success, List<String> list) {
        this.success = success;
        this.list = list;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<String> getList() {
        return list;
    }
}
