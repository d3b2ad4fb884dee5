package com.leon.base.model.gaokao;

/**
 * One row of a bundled ranking list (assets/json_N.json).
 */
public class UniversityOrder {
    private int order;
    private String university;
    private String city;

    public int getOrder() {
        return order;
    }

    public String getUniversity() {
        return university;
    }

    public String getCity() {
        return city;
    }
}
