package com.leon.base.listener;

/**
 * Gets the raw reply body of an HttpUtils call, or its error.
 */
public interface OnHttpListener {
    void onSuccess(String result);

    void onError(Throwable ex);
}
