package com.leon.base.base;

/**
 * Common reply of every backend call: code (0 = success) and msg.
 */
public class BaseResult {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
