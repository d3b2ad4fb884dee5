package com.leon.base.event;

/**
 * Outcome of UploadUtils.upload: the stored file's URL, empty when the upload failed.
 */
public class UploadResultEvent {
    private boolean success;
    private String url;

    public UploadResultEvent(boolean success, String url) {
        this.success = success;
        this.url = url;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getUrl() {
        return url;
    }
}
