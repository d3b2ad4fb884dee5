/*
 * Robolectric checks of the ranking screen and of the ranking data bundled with the app. The first
 * test opens UniversityOrderActivity with an "index" extra of 0 and then 3, and checks that the
 * pager shows that page. On that page, the first three rows must show a rank icon instead of rank
 * text, and the fourth row must show its rank as text. The second test parses the four json_N.json
 * assets with GsonUtil and checks that each one is a short, gapless run of ranks with a name and a
 * city on every entry.
 */
package com.melmevel.xkksczn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.leon.base.model.gaokao.UniversityOrder;
import com.leon.base.utils.GsonUtil;
import com.melmevel.xkksczn.activity.UniversityOrderActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The rankings open on the asked tab, top three with icons. */
public class RankingTest extends AppTestBase {

    @Test
    public void rkAndUsOpenOnTheirOwnTabWithIconsForTheTopThree() {
        // Each pair is {row position, expected drawable}, so positions 0, 1 and 2 expect
        // icon_order_1, icon_order_2 and icon_order_3.
        int[][] icons = {{0, R.mipmap.icon_order_1}, {1, R.mipmap.icon_order_2}, {2, R.mipmap.icon_order_3}};
        // Each pass builds a new activity, so page 3 is reached from the intent alone and not by
        // swiping from page 0.
        for (int index : new int[]{0, 3}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), UniversityOrderActivity.class).putExtra("index", index);
            UniversityOrderActivity a = Robolectric.buildActivity(UniversityOrderActivity.class, intent).setup().get();
            idle();
            assertEquals(index, ((ViewPager) a.findViewById(R.id.view_pager)).getCurrentItem());
            // The list is taken from the fragment whose "index" argument equals the extra, so the
            // rows checked belong to the page the pager opened on.
            RecyclerView rv = UniversityTest.list(a, index);
            assertEquals("清华大学", ((TextView) HomePages.row(rv, 0).findViewById(R.id.university_tv)).getText().toString());
            for (int[] icon : icons) {
                View row = HomePages.row(rv, icon[0]);
                ImageView iv = row.findViewById(R.id.order_iv);
                assertEquals(View.VISIBLE, iv.getVisibility());
                // The drawable's shadow records the resource it was inflated from, so the icon is
                // compared by resource id, not by pixels.
                assertEquals(icon[1], shadowOf(iv.getDrawable()).getCreatedFromResId());
                assertEquals(View.GONE, row.findViewById(R.id.order_tv).getVisibility());
            }
            // Position 3 is the first row past the icons: its image is hidden and its text reads
            // "4".
            View fourth = HomePages.row(rv, 3);
            assertEquals(View.GONE, fourth.findViewById(R.id.order_iv).getVisibility());
            assertEquals("4", ((TextView) fourth.findViewById(R.id.order_tv)).getText().toString());
        }
    }

    @Test
    public void everyBundledListIsAShortRunOfRanks() throws Exception {
        for (int n = 0; n < 4; n++) {
            try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("json_" + n + ".json")) {
                // The whole asset is read and decoded as UTF-8 before GsonUtil turns it into
                // UniversityOrder objects.
                List<UniversityOrder> list = GsonUtil.stringToListObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), UniversityOrder.class);
                assertTrue("json_" + n, list.size() >= 5 && list.size() <= 15);
                for (int i = 0; i < list.size(); i++) {
                    // Ranks must equal position plus one (entry 0 has order 1, entry 4 has order
                    // 5), which rules out gaps, repeats and reordering.
                    assertEquals(i + 1, list.get(i).getOrder());
                    // A null university or city would throw NullPointerException here and fail the
                    // test, just as an empty one fails the assertion.
                    assertFalse(list.get(i).getUniversity().isEmpty() || list.get(i).getCity().isEmpty());
                }
            }
        }
    }
}
