package com.leon.base.model.gaokao;

/**
 * One stored search text, as DBUtils reads it back.
 */
public class SearchHistory {
    private long id;
    private String content;

    public SearchHistory(long id, String content) {
        this.id = id;
        this.content = content;
    }

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
