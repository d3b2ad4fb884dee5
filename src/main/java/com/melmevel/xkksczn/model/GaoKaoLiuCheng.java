package com.melmevel.xkksczn.model;

/**
 * One step of the gaokao timeline: name, display date ("6月25日") and that date as an MMdd number.
 */
public class GaoKaoLiuCheng {
    private String name;
    private String date;
    private int number;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
