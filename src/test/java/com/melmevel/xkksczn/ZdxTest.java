/*
 * Robolectric test of the ZDXFragment page of Home from first launch. The date-setting dialog
 * shows by itself, dates are chosen on its wheels and stored in AppSPUtils on confirm, and then
 * the timeline, countdown, marquee and entry links are checked on the page. A second launch must
 * not show the dialog, and clicking the countdown reopens it with the stored dates. pick and wheel
 * are static so that ZdxRulesTest can move the wheels the same way.
 */
package com.melmevel.xkksczn;

import static com.melmevel.xkksczn.HomePages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.melmevel.xkksczn.activity.HomeActivity;
import com.melmevel.xkksczn.activity.MajorActivity;
import com.melmevel.xkksczn.activity.SearchActivity;
import com.melmevel.xkksczn.activity.UniversityActivity;
import com.melmevel.xkksczn.activity.UniversityOrderActivity;
import com.melmevel.xkksczn.dialog.DateSettingDialog;
import com.melmevel.xkksczn.fragment.ZDXFragment;
import com.melmevel.xkksczn.utils.AppSPUtils;
import com.weigan.loopview.LoopView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Dates on the wheels, timeline, countdown, marquee, hot links and entries. */
public class ZdxTest extends AppTestBase {

    @Test
    public void datesTimelineCountdownMarqueeAndEntries() throws Exception {
        ActivityController<HomeActivity> c = HomePages.launch();
        Dialog setting = ShadowDialog.getLatestDialog();
        assertTrue(setting instanceof DateSettingDialog && setting.isShowing());

        // Each wheel starts at 2025-01-01, so adding 2 years, 5 months and 24 days gives the dates
        // in the trailing comments.
        pick(setting, R.id.cha_fen_layout, "查分时间", 2, 5, 24);   // 2027-06-25
        pick(setting, R.id.zhi_yuan_layout, "填报时间", 2, 5, 26);  // 2027-06-27
        pick(setting, R.id.lu_qu_layout, "录取时间", 2, 6, 9);      // 2027-07-10
        assertEquals("2027-06-25", text(setting.getWindow().getDecorView(), R.id.cha_fen_tv));
        setting.findViewById(R.id.confirm_btn).performClick();
        idle();
        assertFalse(setting.isShowing());
        assertEquals("2027-06-25", AppSPUtils.getInstance().getChaFenDate());
        assertEquals("2027-06-27", AppSPUtils.getInstance().getZhiYuanTianBaoDate());
        assertEquals("2027-07-10", AppSPUtils.getInstance().getLuQuChaXunDate());

        View page = HomePages.page(c.get(), ZDXFragment.class).getView();
        // Row 1 of the timeline is the score-check step; its date is shown as month and day
        // without padding, so 2027-06-25 reads 6月25日.
        View step = HomePages.row(page.findViewById(R.id.liucheng_rv), 1);
        assertEquals("高考查分", text(step, R.id.name_tv));
        assertEquals("6月25日", text(step, R.id.date_tv));

        long end = new SimpleDateFormat("yyyy-MM-dd").parse("2027-06-27").getTime();
        TextView day = page.findViewById(R.id.day_tv);
        waitFor(() -> !day.getText().toString().equals("00"));
        long days = TimeUnit.MILLISECONDS.toDays(end - System.currentTimeMillis());
        // The page's count may be taken at another moment, or rounded another way, than the
        // test's, so a one-day gap is allowed.
        assertTrue(Math.abs(days - Long.parseLong(day.getText().toString())) <= 1);

        // the marquee moves to its next line
        ViewFlipper flipper = page.findViewById(R.id.viewFlipper);
        assertEquals(3, flipper.getChildCount());
        int shown = flipper.getDisplayedChild();
        // Runs four seconds of main-looper time; the test passes only if the flipper shows a
        // different line by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(flipper.getDisplayedChild() != shown);

        // entries
        assertOpens(page, R.id.search_layout, SearchActivity.class, -1);
        assertOpens(page, R.id.university_layout, UniversityActivity.class, -1);
        assertOpens(page, R.id.major_layout, MajorActivity.class, -1);
        assertOpens(page, R.id.rk_order_tv, UniversityOrderActivity.class, 0);
        assertOpens(page, R.id.us_order_tv, UniversityOrderActivity.class, 3);
        HomePages.row(page.findViewById(R.id.hot_rv), 1).performClick();
        Intent hot = HomePages.lastStarted();
        assertEquals(Intent.ACTION_VIEW, hot.getAction());
        assertEquals("https://gaokao.chsi.com.cn/gkzt/tszs", hot.getDataString());

        // next start: no dialog by itself; the countdown reopens it with the stored dates
        c.pause().stop().destroy();
        HomeActivity again = HomePages.launch().get();
        // Every dialog Robolectric has recorded is checked, including the one from the first
        // launch, which its confirm closed.
        for (Dialog d : ShadowDialog.getShownDialogs())
            assertFalse(d instanceof DateSettingDialog && d.isShowing());
        HomePages.page(again, ZDXFragment.class).getView().findViewById(R.id.home_down_time_view).performClick();
        idle();
        Dialog reopened = ShadowDialog.getLatestDialog();
        assertTrue(reopened instanceof DateSettingDialog && reopened.isShowing());
        assertEquals("2027-06-25", text(reopened.getWindow().getDecorView(), R.id.cha_fen_tv));
    }

    /** Opens a date row's wheel dialog, moves each wheel forward by the given rows, confirms. */
    static void pick(Dialog setting, int rowId, String title, int year, int month, int day) {
        setting.findViewById(rowId).performClick();
        idle();
        // The row click opens a wheel dialog on top of the setting dialog, and that wheel dialog
        // is then the latest one shown.
        Dialog select = ShadowDialog.getLatestDialog();
        assertEquals(title, text(select.getWindow().getDecorView(), R.id.title_tv));
        wheel(select, R.id.year_loop_view, year);
        wheel(select, R.id.month_loop_view, month);
        wheel(select, R.id.day_loop_view, day);
        select.findViewById(R.id.confirm_btn).performClick();
        idle();
    }

    /** Drags a wheel up by rows (down when negative). */
    static void wheel(Dialog d, int id, int rows) {
        // A zero move sends no touch events, so that wheel keeps its current value.
        if (rows == 0) return;
        LoopView v = d.findViewById(id);
        assertTrue(v.getHeight() > 0);
        // One row is taken as a seventh of the view's height. With a height of 700 a row is 100,
        // so rows = 2 lifts the pointer from y 5000 to 4800.
        float row = v.getHeight() / 7f;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 5000, 0));
        // Only a down event and an up event are sent, 100 ms apart with no move events between
        // them; a negative rows value puts the up point below the down point.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 5000 - rows * row, 0));
    }

    private static void assertOpens(View page, int id, Class<?> cls, int index) {
        // The result is dropped so that an Intent left from an earlier click is not mistaken for
        // the one from this click.
        HomePages.lastStarted();
        page.findViewById(id).performClick();
        idle();
        Intent i = HomePages.lastStarted();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        if (index >= 0) assertEquals(index, i.getIntExtra("index", -1));
    }
}
