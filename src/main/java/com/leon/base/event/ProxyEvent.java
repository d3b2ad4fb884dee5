package com.leon.base.event;

/**
 * Answer of proxyConfig: the agreement's title (e.g. 隐私协议), its page URL, and on failure the
 * message.
 */
public class ProxyEvent {
    private String title;
    private String url;
    private boolean success;
    private String msg;

    public ProxyEvent(String title, String url, boolean success, String msg) {
        this.title = title;
        this.url = url;
        this.success = success;
        this.msg = msg;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
