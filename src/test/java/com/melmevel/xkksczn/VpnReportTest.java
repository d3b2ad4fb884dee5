package com.melmevel.xkksczn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** Job 16: the VPN / double-tap report goes out once, the network receiver gets broadcasts. */
public class VpnReportTest extends AppTestBase {

    @Test
    public void twoLinkTapsThenHomeReportsDoubleTapOnce() {
        backend.settings().addProperty("adsEnabled", false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        for (ClickableSpan link : ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)) {
            link.onClick(content);
        }
        assertTrue(SPUtils.getInstance(RuntimeEnvironment.getApplication()).getShuangDianHttp());

        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> SPUtils.getInstance(home.get()).getVpnHttpUp());
        home.pause().resume();
        idle();
        assertEquals(1, backend.records("vpn").size());
        JsonObject report = backend.records("vpn").get(0);
        assertEquals("1", report.get("isTwoDot").getAsString());
        assertTrue(!report.has("isVpn"));
    }

    @Test
    public void connectivityBroadcastReachesReceiverOnce() {
        ShadowLog.clear();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(1, ShadowLog.getLogsForTag("network_change").size());
    }
}
