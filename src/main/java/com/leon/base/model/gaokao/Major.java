package com.leon.base.model.gaokao;

/**
 * One major in a professional category (json: id, name, lengthSchooling, graduate).
 */
public class Major {
    private int id;
    private String name;
    private String lengthSchooling;//修读年限
    private String graduate;//毕业可获得

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLengthSchooling() {
        return lengthSchooling;
    }

    public String getGraduate() {
        return graduate;
    }
}
