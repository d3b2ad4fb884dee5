/*
 * Covers SplashActivity on first start: the consent dialog's text and buttons, refusing, opening
 * the privacy page, and agreeing through to Home. It also checks that Home is reached only once
 * when the backend is down. Ads are off in the backend settings so the splash goes straight on.
 * startedActivity drains the application's started-activity queue and keeps the last intent for
 * the wanted class in started; tests reset it to null before checking again.
 */
package com.melmevel.xkksczn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.leon.base.R;
import com.leon.base.activity.WebActivity;
import com.leon.base.dialog.UserAgreeDialog;
import com.leon.base.utils.SPUtils;
import com.melmevel.xkksczn.activity.HomeActivity;
import com.melmevel.xkksczn.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Consent dialog on a first start, then the splash config chain to Home. */
public class ConsentSplashTest extends AppTestBase {

    /**
     * The last matching intent, kept across calls until a test sets it to null.
     */
    private Intent started;

    @Before
    public void noSplashAd() {
        backend.settings().addProperty("adsEnabled", false);
    }

    private SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Drains the whole queue, so intents for other classes are dropped, not kept for later.
     */
    private boolean startedActivity(Class<?> cls) {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) started = i;
        }
        return started != null;
    }

    private static TextView view(Dialog d, int id) {
        return d.findViewById(id);
    }

    @Test
    public void firstStartShowsConsentAndRefuseCloses() {
        SplashActivity a = start();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof UserAgreeDialog && d.isShowing());
        String text = view(d, R.id.tv_content).getText().toString();
        assertTrue(text.startsWith("欢迎使用本款产品") && text.contains("《用户协议》和《隐私政策》"));
        assertEquals("不同意", view(d, R.id.tv_cancel).getText().toString());
        assertEquals("同意并使用", view(d, R.id.tv_agree).getText().toString());

        // Refusing finishes the splash and leaves the consent flag false.
        view(d, R.id.tv_cancel).performClick();
        assertTrue(a.isFinishing());
        assertFalse(SPUtils.getInstance(a).getUserAgree());
    }

    @Test
    public void privacyLinkOpensWebPageWithBackendUrl() {
        start();
        TextView content = view(ShadowDialog.getLatestDialog(), R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The span is looked up at the first character of 《隐私政策》, where the clickable link sits.
        int at = text.toString().indexOf("《隐私政策》");
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);
        waitFor(() -> startedActivity(WebActivity.class));

        // The expected URL is the backend's "agreements" entry "1" with {base} replaced by the
        // backend address. WebActivity receives it as the "url" extra and loads it.
        String url = backend.settings().getAsJsonObject("agreements").get("1").getAsString().replace("{base}", backend.url());
        assertEquals(url, started.getStringExtra("url"));
        WebActivity web = Robolectric.buildActivity(WebActivity.class, started).setup().get();
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void agreeReachesHomeAndSecondStartSkipsConsent() {
        SplashActivity a = start();
        Dialog consent = ShadowDialog.getLatestDialog();
        view(consent, R.id.tv_agree).performClick();
        waitFor(() -> startedActivity(HomeActivity.class));
        assertTrue(a.isFinishing());
        // Agreeing also sends one saveAppInfo request to the backend.
        assertEquals(1, backend.records("saveAppInfo").size());

        started = null;
        SplashActivity again = start();
        // The same dialog object is still the latest, so the second start showed no consent
        // dialog.
        assertSame(consent, ShadowDialog.getLatestDialog());
        waitFor(() -> startedActivity(HomeActivity.class));
        assertTrue(again.isFinishing());
    }

    @Test
    public void backendDownStillReachesHomeOnce() throws InterruptedException {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).setUserAgree(true);
        // With the backend stopped before the splash starts, its config requests fail, yet Home is
        // still started.
        backend.stop();
        SplashActivity a = start();
        waitFor(() -> startedActivity(HomeActivity.class));
        assertTrue(a.isFinishing());
        started = null;
        // About 300 ms of extra idling lets late callbacks run, and Home must not be started a
        // second time.
        for (int i = 0; i < 30; i++) {
            idle();
            Thread.sleep(10);
        }
        assertFalse(startedActivity(HomeActivity.class));
    }
}
