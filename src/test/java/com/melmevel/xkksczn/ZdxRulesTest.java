/*
 * Robolectric tests of three rules on the ZDXFragment page of Home: how the date wheels pad and
 * clamp dates, how the countdown splits the time left into days and hours, and how timeline steps
 * are coloured against today's month and day. Wheel moves reuse ZdxTest.pick, and stored dates are
 * set through AppSPUtils before Home is launched.
 */
package com.melmevel.xkksczn;

import static com.melmevel.xkksczn.HomePages.text;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.melmevel.xkksczn.fragment.ZDXFragment;
import com.melmevel.xkksczn.utils.AppSPUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Rules under the 找大学 page: date padding and month length, countdown split, done/coming steps. */
public class ZdxRulesTest extends AppTestBase {

    @Test
    public void wheelDatesArePaddedAndFollowMonthLength() {
        HomePages.launch();
        Dialog setting = ShadowDialog.getLatestDialog();
        View root = setting.getWindow().getDecorView();
        // Counted from 2025-01-01, two month rows and six day rows give March 7, written with a
        // two-digit month and day.
        ZdxTest.pick(setting, R.id.cha_fen_layout, "查分时间", 0, 2, 6);
        assertEquals("2025-03-07", text(root, R.id.cha_fen_tv));
        // 2028 is a leap year: 2月 has a 29th; moving the year back to 2025 clamps it to the 28th
        ZdxTest.pick(setting, R.id.zhi_yuan_layout, "填报时间", 3, 1, 28);
        assertEquals("2028-02-29", text(root, R.id.zhi_yuan_tv));
        // This pick starts from the 2028-02-29 just chosen, so rows are counted from the wheel's
        // current value.
        ZdxTest.pick(setting, R.id.zhi_yuan_layout, "填报时间", -3, 0, 0);
        assertEquals("2025-02-28", text(root, R.id.zhi_yuan_tv));
    }

    @Test
    public void countdownSplitsIntoPaddedDaysAndHours() throws Exception {
        Calendar end = Calendar.getInstance();
        // The formatted end keeps only the day, so it is midnight three days on, between two and
        // three days away. At 15:00 now it is 2 days 9 hours off, shown as "02" and "09".
        end.add(Calendar.DAY_OF_MONTH, 3);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(end.getTime());
        AppSPUtils.getInstance().setZhiYuanTianBaoDate(date);
        View page = HomePages.page(HomePages.launch().get(), ZDXFragment.class).getView();
        TextView day = page.findViewById(R.id.day_tv);
        TextView hour = page.findViewById(R.id.hour_tv);
        waitFor(() -> !day.getText().toString().equals("00"));
        long diff = new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime() - System.currentTimeMillis();
        assertEquals("02", day.getText().toString());
        assertEquals(String.format("%02d", TimeUnit.MILLISECONDS.toHours(diff) % 24), hour.getText().toString());
    }

    @Test
    public void stepsBeforeTodayShowDoneOthersComing() {
        AppSPUtils.getInstance().setChaFenDate("2020-01-01");
        AppSPUtils.getInstance().setLuQuChaXunDate("2020-12-31");
        View page = HomePages.page(HomePages.launch().get(), ZDXFragment.class).getView();
        // Steps compare today's MMdd as a number with their own and ignore the year, so 2020 dates
        // still count. On 601, for example, 601 > 607 fails and 6月7日 shows as coming.
        int today = Integer.parseInt(new SimpleDateFormat("MMdd").format(new Date()));
        int done = page.getResources().getColor(R.color.color_4d93eb);
        int coming = page.getResources().getColor(R.color.color_969696);
        assertStep(page, 0, "6月7日", today > 607 ? done : coming);
        assertStep(page, 1, "1月1日", today > 101 ? done : coming);
        assertStep(page, 2, "", coming); // 志愿填报 not set yet
        // No MMdd is above 1231, so the 12月31日 step is expected as coming on every day.
        assertStep(page, 3, "12月31日", coming);
    }

    private static void assertStep(View page, int position, String date, int color) {
        View step = HomePages.row(page.findViewById(R.id.liucheng_rv), position);
        TextView date_tv = step.findViewById(R.id.date_tv);
        assertEquals(date, date_tv.getText().toString());
        assertEquals(color, date_tv.getCurrentTextColor());
    }
}
