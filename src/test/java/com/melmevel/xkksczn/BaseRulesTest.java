package com.melmevel.xkksczn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.leon.base.base.BaseResult;
import com.leon.base.event.UploadResultEvent;
import com.leon.base.utils.Const;
import com.leon.base.utils.GsonUtil;
import com.leon.base.utils.SPUtils;
import com.leon.base.utils.UploadUtils;

import java.io.File;
import java.nio.file.Files;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Rules of the base utilities: SPUtils' spelt-apart pairs, the review stay time, Gson, upload errors. */
public class BaseRulesTest extends AppTestBase {

    private final Context context = RuntimeEnvironment.getApplication();
    private UploadResultEvent uploaded;

    @Test
    public void spelledApartPairsShareOneValue() {
        SPUtils sp = SPUtils.getInstance(context);
        sp.setBackgroudAd("bg");
        sp.setBackgroudSecondAd("bg2");
        sp.setBackgroundFlashAdShow(true);
        assertEquals("bg", sp.getBackgroundAd());
        assertEquals("bg2", sp.getBackgroundSecondAd());
        assertTrue(sp.getBackgroundFlashShow());
    }

    @Test
    public void marketCommentTimeNeedsTheConfiguredStay() {
        SPUtils sp = SPUtils.getInstance(context);
        sp.setMarketCommentDisTime(10);
        assertFalse(sp.getMarketCommentTime()); // no store jump yet
        sp.setMarketCommentJumpTime(System.currentTimeMillis() - 5_000);
        assertFalse(sp.getMarketCommentTime());
        sp.setMarketCommentJumpTime(System.currentTimeMillis() - 10_000);
        assertTrue(sp.getMarketCommentTime());
    }

    @Test
    public void unparsableJsonGivesNull() {
        assertNull(GsonUtil.stringToObject("<html>502 Bad Gateway</html>", BaseResult.class));
        assertNull(GsonUtil.stringToObject("{\"code\":\"x\"}", BaseResult.class));
        assertEquals(10020, GsonUtil.stringToObject("{\"code\":10020,\"msg\":\"m\"}", BaseResult.class).getCode());
    }

    @Test
    public void uploadWithBackendDownPostsEmptyUrl() throws Exception {
        File image = new File(context.getCacheDir(), "a.jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        Const.BASE_URL = "http://127.0.0.1:1"; // nothing listens there
        EventBus.getDefault().register(this);
        try {
            UploadUtils.getInstance().upload(image.getPath());
            waitFor(() -> uploaded != null);
            assertFalse(uploaded.isSuccess());
            assertEquals("", uploaded.getUrl());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onUpload(UploadResultEvent event) {
        uploaded = event;
    }
}
