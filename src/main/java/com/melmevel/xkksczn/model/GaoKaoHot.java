package com.melmevel.xkksczn.model;

/**
 * A hot link on the 找大学 page: title and the page it opens.
 */
public class GaoKaoHot {
    private String name;
    private String url;

    public GaoKaoHot(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
