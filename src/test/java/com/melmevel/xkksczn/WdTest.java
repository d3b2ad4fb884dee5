/*
 * Starts the app with the user agreement flag already stored and ads off, then checks the
 * WDFragment page of HomeActivity against the backend settings. The test covers the email and
 * registration text, a switch that turns off only after confirmation, and agreement rows that open
 * WebActivity with URLs from the "agreements" settings. It also covers the mail and view intents,
 * feedback, the collection row that starts nothing, and the about screen's version. Finally it
 * checks that the switch stays off after a relaunch. awaitStarted advances the looper clock until
 * an activity intent appears and returns it.
 */
package com.melmevel.xkksczn;

import static com.melmevel.xkksczn.HomePages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.github.iielse.switchbutton.SwitchView;
import com.google.gson.JsonObject;
import com.leon.base.activity.FeedbackActivity;
import com.leon.base.activity.WebActivity;
import com.leon.base.dialog.YesNoDialog;
import com.leon.base.utils.SPUtils;
import com.melmevel.xkksczn.activity.AboutUsActivity;
import com.melmevel.xkksczn.activity.HomeActivity;
import com.melmevel.xkksczn.activity.SplashActivity;
import com.melmevel.xkksczn.fragment.WDFragment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The 我的 page from a normal start. */
public class WdTest extends AppTestBase {

    @Test
    public void showsBackendInfoSwitchLinksAndAbout() {
        backend.settings().addProperty("adsEnabled", false);
        JsonObject app = backend.settings().getAsJsonObject("appInterface");
        // The agreement flag is stored before the splash is built, whereas VpnReportTest taps
        // through the consent dialog instead.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).setUserAgree(true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent home = awaitStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The page is built only after the registration code has been saved, so it can show that
        // code.
        waitFor(() -> !SPUtils.getInstance(RuntimeEnvironment.getApplication()).getBeiAnHao().isEmpty());
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, home).setup();
        idle();
        View page = HomePages.page(c.get(), WDFragment.class).getView();
        assertEquals(app.get("mailbox").getAsString(), text(page, R.id.email_tv));
        assertEquals("备案: " + app.get("registerCode").getAsString(), text(page, R.id.bei_an_hao_tv));

        // switching off asks first; only confirming turns it off
        SwitchView sw = page.findViewById(R.id.switch_view);
        assertTrue(sw.isOpened());
        sw.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof YesNoDialog && ask.isShowing());
        // Cancelling the prompt must leave the switch on.
        ask.findViewById(com.leon.base.R.id.cancel_tv).performClick();
        assertTrue(sw.isOpened());
        sw.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.leon.base.R.id.confirm_tv).performClick();
        assertFalse(sw.isOpened());

        // agreement pages through proxyConfig
        JsonObject urls = backend.settings().getAsJsonObject("agreements");
        // Each pair is {row view id, key in the "agreements" object}; the key is looked up as
        // text, so 2 becomes "2", and two rows share key 2.
        int[][] rows = {{R.id.yhxy_layout, 2}, {R.id.fwxy_layout, 2}, {R.id.yszc_layout, 1},
                {R.id.sdk_layout, 5}, {R.id.sjqd_layout, 4}};
        for (int[] row : rows) {
            page.findViewById(row[0]).performClick();
            Intent web = awaitStarted();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            // The stored URL's {base} placeholder is replaced by the backend's address before it
            // is compared.
            assertEquals(urls.get(String.valueOf(row[1])).getAsString().replace("{base}", backend.url()),
                    web.getStringExtra("url"));
        }

        page.findViewById(R.id.lxwm_layout).performClick();
        Intent mail = awaitStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + app.get("mailbox").getAsString(), mail.getDataString());

        page.findViewById(R.id.bei_an_hao_tv).performClick();
        assertEquals(Intent.ACTION_VIEW, awaitStarted().getAction());

        page.findViewById(R.id.feedback_layout).performClick();
        assertEquals(FeedbackActivity.class.getName(), awaitStarted().getComponent().getClassName());

        page.findViewById(R.id.collection_layout).performClick();
        idle();
        // A null last intent means the collection row started no activity.
        assertNull(HomePages.lastStarted());

        page.findViewById(R.id.gywm_layout).performClick();
        Intent aboutIntent = awaitStarted();
        Activity about = Robolectric.buildActivity(AboutUsActivity.class, aboutIntent).setup().get();
        // Any package manager failure is rethrown as AssertionError, so it fails the test instead
        // of returning null.
        String version = versionName();
        assertTrue(version != null && !version.isEmpty());
        assertEquals("版本号：" + version, text(about.getWindow().getDecorView(), R.id.version_tv));
        about.findViewById(R.id.back_iv).performClick();
        assertTrue(about.isFinishing());

        // the switch stays off after a restart
        c.pause().stop().destroy();
        HomeActivity again = HomePages.launch().get();
        SwitchView sw2 = HomePages.page(again, WDFragment.class).getView().findViewById(R.id.switch_view);
        assertFalse(sw2.isOpened());
    }

    private static String versionName() {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager()
                    .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionName;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the app (clock included) until it starts an activity, and returns that intent. */
    private static Intent awaitStarted() {
        // The lambda cannot assign a local, so the intent is kept in an AtomicReference; each poll
        // advances the clock by 10 ms so delayed posts run.
        AtomicReference<Intent> started = new AtomicReference<>();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Intent i = HomePages.lastStarted();
            if (i != null) started.set(i);
            return started.get() != null;
        });
        return started.get();
    }
}
