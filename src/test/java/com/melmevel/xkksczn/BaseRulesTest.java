/*
 * Checks base-library rules without UI. These are SPUtils' stay-time test, GsonUtil returning null
 * on bad JSON, HttpUtils handing non-JSON vip and order replies to onSuccess, and UploadUtils
 * posting a failed UploadResultEvent when no server answers. Two tests point Const.BASE_URL
 * elsewhere; AppTestBase sets it back to the backend before each test.
 */
package com.melmevel.xkksczn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.leon.base.base.BaseResult;
import com.leon.base.event.UploadResultEvent;
import com.leon.base.listener.OnHttpListener;
import com.leon.base.utils.Const;
import com.leon.base.utils.GsonUtil;
import com.leon.base.utils.HttpUtils;
import com.leon.base.utils.SPUtils;
import com.leon.base.utils.UploadUtils;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Rules of the base utilities: the review stay time, Gson, odd replies, upload errors. */
public class BaseRulesTest extends AppTestBase {

    private final Context context = RuntimeEnvironment.getApplication();
    private UploadResultEvent uploaded;

    @Test
    public void marketCommentTimeNeedsTheConfiguredStay() {
        SPUtils sp = SPUtils.getInstance(context);
        // A stay of 10 passes with a jump 10 000 ms back but not 5 000 ms back, so it is counted
        // in seconds, and reaching it is enough.
        sp.setMarketCommentDisTime(10);
        assertFalse(sp.getMarketCommentTime()); // no store jump yet
        sp.setMarketCommentJumpTime(System.currentTimeMillis() - 5_000);
        assertFalse(sp.getMarketCommentTime());
        sp.setMarketCommentJumpTime(System.currentTimeMillis() - 10_000);
        assertTrue(sp.getMarketCommentTime());
    }

    @Test
    public void unparsableJsonGivesNull() {
        // HTML, and a code that is not a number, both give null rather than an exception.
        assertNull(GsonUtil.stringToObject("<html>502 Bad Gateway</html>", BaseResult.class));
        assertNull(GsonUtil.stringToObject("{\"code\":\"x\"}", BaseResult.class));
        assertEquals(10020, GsonUtil.stringToObject("{\"code\":10020,\"msg\":\"m\"}", BaseResult.class).getCode());
    }

    @Test
    public void unparsableVipAndOrderRepliesReachTheListener() throws Exception {
        // a server that answers every request with a body that is not JSON
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets status 200 with the same HTML body, so only the body's format is wrong.
        server.createContext("/", ex -> {
            byte[] b = "<html>502 Bad Gateway</html>".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        // Sends HttpUtils to this server for this test only.
        Const.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort();
        List<String> answers = new ArrayList<>();
        OnHttpListener listener = new OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                answers.add(result);
            }

            @Override
            public void onError(Throwable ex) {
                answers.add("error " + ex);
            }
        };
        try {
            HttpUtils.getInstance().vipInfo(context, listener);
            HttpUtils.getInstance().wechatOrder(context, 1, listener);
            HttpUtils.getInstance().alipayOrder(context, 1, listener);
            waitFor(() -> answers.size() == 3);
            // All three listeners get the raw body through onSuccess, and none reach onError.
            assertEquals(Collections.nCopies(3, "<html>502 Bad Gateway</html>"), answers);
        } finally {
            // Stopped in finally, so the port is released even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void uploadWithBackendDownPostsEmptyUrl() throws Exception {
        File image = new File(context.getCacheDir(), "a.jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        // Port 1 has no listener, so the upload request fails to connect.
        Const.BASE_URL = "http://127.0.0.1:1"; // nothing listens there
        // Registered so onUpload receives the result, and unregistered in finally so later tests'
        // events don't reach this instance.
        EventBus.getDefault().register(this);
        try {
            UploadUtils.getInstance().upload(image.getPath());
            waitFor(() -> uploaded != null);
            assertFalse(uploaded.isSuccess());
            // A failed upload carries an empty url, not null.
            assertEquals("", uploaded.getUrl());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the posting thread and stores the event for waitFor to see.
     */
    @Subscribe
    public void onUpload(UploadResultEvent event) {
        uploaded = event;
    }
}
