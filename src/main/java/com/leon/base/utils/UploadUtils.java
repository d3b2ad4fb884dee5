/*
 * Sends one local file as a multipart POST to the backend's upload path and reports the outcome
 * only through EventBus. Callers start an upload with upload(path) and learn its result by
 * subscribing to UploadResultEvent. A reply counts as success only if it parses as JSON and its
 * code is 0; then the event carries the data URL. Parse failures, nonzero codes and transport
 * errors all post a failed event with an empty URL, while a cancelled request posts nothing.
 */
package com.leon.base.utils;

import com.leon.base.base.BaseResult;
import com.leon.base.event.UploadResultEvent;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;

/**
 * Uploads one feedback image (multipart field "file") and posts UploadResultEvent with the URL
 * the backend answers ({code: 0, data: url}); on failure the URL is empty.
 */
public class UploadUtils {
    private static UploadUtils utils;

    public static UploadUtils getInstance() {
        if (utils == null) {
            synchronized (UploadUtils.class) {
                utils = new UploadUtils();
            }
        }
        return utils;
    }

    public void upload(String path) {
        // The URL is built from Const.BASE_URL at call time, so a backend.url property set before
        // the call takes effect.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/upload");
        // Multipart encoding is needed so the File parameter is sent as a file part rather than as
        // a form value.
        requestParams.setMultipart(true);
        requestParams.addBodyParameter("file", new File(path));
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.getInstance().d("upload_file", result);
                // GsonUtil gives null for a body that is not valid JSON, which the next line
                // treats as failure.
                UploadResult uploadResult = GsonUtil.stringToObject(result, UploadResult.class);
                // Success needs both a parsed reply and code 0; for example {code: 1, data: "x"}
                // still posts a failed event with "".
                boolean ok = uploadResult != null && uploadResult.getCode() == 0;
                EventBus.getDefault().post(new UploadResultEvent(ok, ok ? uploadResult.data : ""));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.getInstance().e("upload_file", ex.toString());
                // Posts the same failure shape as an unusable reply, so subscribers handle a
                // single form of failure.
                EventBus.getDefault().post(new UploadResultEvent(false, ""));
            }

            // A cancelled upload posts no event.
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Gson fills data from the reply's "data" field by reflection, and the code comes from
     * BaseResult.
     */
    private static class UploadResult extends BaseResult {
        private String data;
    }
}
