/*
 * Checks HomeActivity's four-page ViewPager: both swiping and bottom-menu taps change the page,
 * and the bottom icons switch between selected and normal drawables to follow it. A second test
 * seeds a float ad scene in SPUtils, taps the floating menu to reach a store page, and on return
 * expects a scene save and a hidden menu. The three arrays are indexed by page, so entry i of each
 * belongs to the same tab.
 */
package com.melmevel.xkksczn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.leon.base.utils.SPUtils;
import com.leon.base.widget.DragMenuView;
import com.melmevel.xkksczn.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Four pages by swipe and by the bottom menu, highlight follows; Back goes to the launcher. */
public class HomeTest extends AppTestBase {

    /**
     * Icon views and their selected and normal drawables, each indexed by page from 0 to 3.
     */
    private static final int[] ICONS = {R.id.zdx_iv, R.id.xgk_iv, R.id.zxtd_iv, R.id.wd_iv};
    private static final int[] SELECTED = {R.mipmap.icon_zdx_selected, R.mipmap.icon_xgk_selected,
            R.mipmap.icon_zxtd_selected, R.mipmap.icon_wd_selected};
    private static final int[] NORMAL = {R.mipmap.icon_zdx_normal, R.mipmap.icon_xgk_normal,
            R.mipmap.icon_zxtd_normal, R.mipmap.icon_wd_normal};

    @Test
    public void swipeAndMenuMovePagesAndBackGoesToLauncher() {
        HomeActivity a = HomePages.launch().get();
        ViewPager vp = a.findViewById(R.id.view_pager);
        assertEquals(4, vp.getAdapter().getCount());
        assertHighlight(a, 0);

        // swipe left by most of a page
        assertTrue(vp.getWidth() > 0);
        vp.beginFakeDrag();
        // Dragging left by 70% of the width passes the halfway point, so the pager settles on page
        // 1.
        vp.fakeDragBy(-vp.getWidth() * 0.7f);
        vp.endFakeDrag();
        idle();
        assertEquals(1, vp.getCurrentItem());
        assertHighlight(a, 1);

        // bottom menu taps (debounced: idle between taps)
        a.findViewById(R.id.wd_layout).performClick();
        idle();
        assertEquals(3, vp.getCurrentItem());
        assertHighlight(a, 3);
        a.findViewById(R.id.zxtd_layout).performClick();
        idle();
        assertEquals(2, vp.getCurrentItem());
        assertHighlight(a, 2);

        // Clears earlier starts so the next call returns only what Back starts.
        HomePages.lastStarted();
        // Back is expected to launch the home-screen intent instead of finishing the activity.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        Intent home = HomePages.lastStarted();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(a.isFinishing());
    }

    @Test
    public void floatStartsReviewAndSavesUnderItsOwnScene() {
        SPUtils sp = SPUtils.getInstance(RuntimeEnvironment.getApplication());
        // The float scene has id "2" and status 1, and a separate fixed scene has id "3"; the save
        // must carry the float's id.
        sp.setAdSceneFloatId("2");
        sp.setAdSceneFloatStatus(1);
        sp.setAdSceneFixedId("3");
        ActivityController<HomeActivity> c = HomePages.launch();
        DragMenuView float_menu = c.get().findViewById(R.id.float_menu);
        assertEquals(View.VISIBLE, float_menu.getVisibility());

        float_menu.performClick();
        assertEquals(Intent.ACTION_VIEW, HomePages.lastStarted().getAction()); // the store page
        // Cycling through stop, restart and resume stands for coming back from the store.
        c.pause().stop().restart().start().resume();
        waitFor(() -> backend.records("sceneSave").size() == 1 && float_menu.getVisibility() == View.GONE);
        assertEquals("2", backend.records("sceneSave").get(0).get("sceneGuideId").getAsString());
        assertTrue(sp.getMarketCommented());
    }

    private static void assertHighlight(HomeActivity a, int page) {
        for (int i = 0; i < 4; i++) {
            ImageView iv = a.findViewById(ICONS[i]);
            // Compares the resource id each drawable was inflated from; only the icon at the given
            // page may use its selected drawable.
            assertEquals("icon " + i, i == page ? SELECTED[i] : NORMAL[i], shadowOf(iv.getDrawable()).getCreatedFromResId());
        }
    }
}
