package com.leon.base.model.gaokao;

/**
 * One province's score-query site: province, the office (mechanism) and its link.
 */
public class QueryScore {
    private String province;
    private String mechanism;
    private String link;

    public String getProvince() {
        return province;
    }

    public String getMechanism() {
        return mechanism;
    }

    public String getLink() {
        return link;
    }
}
