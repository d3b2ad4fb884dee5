/*
 * Robolectric tests of the ZXTDFragment list on Home. Its rows must match the records array the
 * backend gives at college/data/link, and a row click starts an ACTION_VIEW Intent for that row's
 * link. With the base URL pointed at a closed port, the page must post a failed
 * QueryScoreListEvent and keep an empty list.
 */
package com.melmevel.xkksczn;

import static com.melmevel.xkksczn.HomePages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.leon.base.event.QueryScoreListEvent;
import com.leon.base.utils.Const;
import com.melmevel.xkksczn.activity.HomeActivity;
import com.melmevel.xkksczn.fragment.ZXTDFragment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The score-query sites from the backend; a row opens its link. */
public class ZxtdTest extends AppTestBase {

    @Test
    public void listsSitesAndRowOpensLink() throws Exception {
        JsonArray records;
        try (InputStream in = new URL(backend.url() + "/renren-api/api/college/data/link").openStream()) {
            records = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("records");
        }
        HomeActivity a = HomePages.launch().get();
        RecyclerView rv = HomePages.page(a, ZXTDFragment.class).getView().findViewById(R.id.recycler_view);
        // Waits until the adapter holds as many rows as the backend sent, and at least two,
        // because row 1 is checked below.
        waitFor(() -> rv.getAdapter().getItemCount() == records.size() && records.size() > 1);

        JsonObject second = records.get(1).getAsJsonObject();
        View row = HomePages.row(rv, 1);
        assertEquals(second.get("province").getAsString(), text(row, R.id.province_tv));
        assertEquals(second.get("mechanism").getAsString(), text(row, R.id.department_tv));
        assertEquals(second.get("link").getAsString(), text(row, R.id.url_tv));

        HomePages.lastStarted();
        row.performClick();
        Intent view = HomePages.lastStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(second.get("link").getAsString(), view.getDataString());

        // with no app to open the link, the tap opens nothing and the app stays up
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row.performClick();
        assertNull(HomePages.lastStarted());
    }

    @Test
    public void backendDownLeavesPageEmpty() {
        // Nothing is expected to listen on port 1 of the local host, so the page's request fails.
        Const.BASE_URL = "http://127.0.0.1:1";
        Catcher catcher = new Catcher();
        // Registered before Home is launched so that its event is not missed, and unregistered in
        // finally so the subscriber does not stay on the default bus after a failure.
        EventBus.getDefault().register(catcher);
        try {
            HomeActivity a = HomePages.launch().get();
            waitFor(() -> catcher.event != null);
            assertFalse(catcher.event.isSuccess());
            RecyclerView rv = HomePages.page(a, ZXTDFragment.class).getView().findViewById(R.id.recycler_view);
            assertEquals(0, rv.getAdapter().getItemCount());
        } finally {
            EventBus.getDefault().unregister(catcher);
        }
    }

    public static class Catcher {
        /**
         * Null until on() runs; waitFor polls this field.
         */
        volatile QueryScoreListEvent event;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(QueryScoreListEvent e) {
            event = e;
        }
    }
}
