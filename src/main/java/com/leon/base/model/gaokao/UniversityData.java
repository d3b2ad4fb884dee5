package com.leon.base.model.gaokao;

import java.util.List;

/**
 * One page of searchByName: the records and their count.
 */
public class UniversityData {
    private List<University> records;
    private int size;

    public List<University> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }
}
