/*
 * Two checks on start-up reporting and the network receiver. The first test turns ads off in the
 * backend settings, taps every link in the consent dialog, agrees, and waits for HomeActivity's
 * intent. It then starts HomeActivity and requires exactly one "vpn" record with isTwoDot "1" and
 * no isVpn field. The second sends one connectivity broadcast and expects one "network_change" log
 * entry.
 */
package com.melmevel.xkksczn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.leon.base.R;
import com.leon.base.utils.SPUtils;
import com.melmevel.xkksczn.activity.HomeActivity;
import com.melmevel.xkksczn.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The VPN / double-tap report goes out once, the network receiver gets broadcasts. */
public class VpnReportTest extends AppTestBase {

    /**
     * Set by homeStarted to the last HomeActivity intent seen and read afterward to build the
     * activity.
     */
    private Intent home;

    private boolean homeStarted() {
        Intent i;
        // Each call to getNextStartedActivity removes one intent, so the loop drains the queue;
        // once found, home stays set across later polls.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(HomeActivity.class.getName())) home = i;
        }
        return home != null;
    }

    @Test
    public void twoLinkTapsThenHomeReportsDoubleTapOnce() {
        backend.settings().addProperty("adsEnabled", false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        TextView content = consent.findViewById(R.id.tv_content);
        // Every ClickableSpan in the consent text is fired directly, as a tap on each link would.
        for (ClickableSpan link : ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)) {
            link.onClick(content);
        }
        assertTrue(SPUtils.getInstance(RuntimeEnvironment.getApplication()).getShuangDianHttp());
        consent.findViewById(R.id.tv_agree).performClick();
        waitFor(this::homeStarted);

        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, home).setup();
        waitFor(() -> SPUtils.getInstance(c.get()).getVpnHttpUp());
        // A pause and resume gives HomeActivity a second chance to report, which must not produce
        // another record.
        c.pause().resume();
        long until = System.currentTimeMillis() + 300;
        // waitFor is used here just to let 300 ms of real time pass before the record count is
        // taken.
        waitFor(() -> System.currentTimeMillis() > until);
        assertEquals(1, backend.records("vpn").size());
        JsonObject report = backend.records("vpn").get(0);
        assertEquals("1", report.get("isTwoDot").getAsString());
        assertFalse(report.has("isVpn"));
    }

    @Test
    public void connectivityBroadcastReachesReceiverOnce() {
        // Logs are cleared so only entries from this broadcast are counted.
        ShadowLog.clear();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(1, ShadowLog.getLogsForTag("network_change").size());
    }
}
