/*
 * Tests the university list: narrowing by province and type, cancelling a filter, paging, pull to
 * refresh, the no-match view, and the detail screen with its three tabs. The filter screen is
 * opened by filter, which taps an entry and builds AreaActivity from the last started intent;
 * choose then picks a cell and confirms. Paging is observed from two sides: Answers counts
 * UniversityListEvent posts, and pagesAsked parses the page numbers the app logs under
 * "university_search". The static helpers list, names, withText and fragment are also used by the
 * search and ranking tests.
 */
package com.melmevel.xkksczn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.leon.base.event.gaokao.UniversityListEvent;
import com.melmevel.xkksczn.activity.AreaActivity;
import com.melmevel.xkksczn.activity.UniversityActivity;
import com.melmevel.xkksczn.activity.UniversityInfoActivity;
import com.melmevel.xkksczn.fragment.UniversityContactFragment;
import com.melmevel.xkksczn.fragment.UniversityOverviewFragment;
import com.melmevel.xkksczn.fragment.UniversitySubjectFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** University list with filters, and the detail with its three tabs. */
public class UniversityTest extends AppTestBase {

    @Test
    public void provinceThenTypeNarrowTheListAndCancelKeepsIt() throws Exception {
        UniversityActivity u = Robolectric.buildActivity(UniversityActivity.class).setup().get();
        RecyclerView rv = u.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        // The unfiltered count is the baseline against which each filter must shrink the list.
        int all = rv.getAdapter().getItemCount();

        AreaActivity area = filter(u, R.id.area_layout, "选择地区");
        choose(area, R.id.recycler_view, "浙江");
        // A row's remark starts with its province and a space, and the reload is asynchronous, so
        // the test waits until every row matches.
        waitFor(() -> remarks(rv).stream().allMatch(r -> r.startsWith("浙江 ")));
        int zhejiang = rv.getAdapter().getItemCount();
        assertTrue(zhejiang > 0 && zhejiang < all);
        assertEquals("浙江", ((TextView) u.findViewById(R.id.area_tv)).getText().toString());

        area = filter(u, R.id.type_layout, "选择类型");
        choose(area, R.id.xz_recycler_view, "民办");
        // The type appears inside the remark between spaces; both conditions must hold at once, so
        // the type filter narrows within 浙江 rather than replacing it.
        waitFor(() -> remarks(rv).stream().allMatch(r -> r.startsWith("浙江 ") && r.contains(" 民办 ")));
        List<String> narrowed = names(rv);
        assertTrue(narrowed.size() > 0 && narrowed.size() < zhejiang);

        area = filter(u, R.id.type_layout, "选择类型");
        area.findViewById(R.id.cancel_btn).performClick();
        assertTrue(area.isFinishing());
        // Real time is allowed to pass and the looper drained, so a reload started by cancel would
        // have arrived; the list must still equal the narrowed one.
        Thread.sleep(300);
        idle();
        assertEquals(narrowed, names(rv));
    }

    public static class Answers {
        int n;

        @Subscribe
        public void on(UniversityListEvent e) {
            n++;
        }
    }

    @Test
    public void endLoadsNextPageAndPullReloadsFirst() {
        Answers answers = new Answers();
        // Registering before the activity is built makes the first page's response count as n ==
        // 1.
        EventBus.getDefault().register(answers);
        UniversityActivity u = Robolectric.buildActivity(UniversityActivity.class).setup().get();
        RecyclerView rv = u.findViewById(R.id.recycler_view);
        waitFor(() -> answers.n == 1);
        List<String> all = names(rv);
        assertEquals(21, all.size()); // one page (size 100) holds all

        // A negative dy drags upward from near the bottom edge, scrolling the list toward its end.
        drag(rv, -5000); // to the end: page 2 is empty, the list stays
        // The list is at its end, so a second request for page 2 must be logged and answered.
        waitFor(() -> pagesAsked().equals(List.of(1, 2)) && answers.n == 2);
        assertEquals(all, names(rv));

        SwipeRefreshLayout swipe = u.findViewById(R.id.swiperefresh);
        drag(swipe, 5000); // pull down at the top: the spinner shows
        assertTrue(swipe.isRefreshing());
        // Robolectric draws no frames, so the spinner's view animation never ends to call the listener
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        // The refresh must ask for page 1 again, get a third response, and clear the spinner.
        waitFor(() -> pagesAsked().equals(List.of(1, 2, 1)) && answers.n == 3 && !swipe.isRefreshing());
        assertEquals(all, names(rv));
    }

    /** The page of each searchByName request the app logged. */
    private static List<Integer> pagesAsked() {
        // Only ERROR-level lines count; the regex keeps the digits after "page":, so a message
        // containing {"page":2,"size":100} yields 2. A message without that pattern is left whole
        // and parseInt throws, failing the test.
        return ShadowLog.getLogsForTag("university_search").stream().filter(l -> l.type == Log.ERROR)
                .map(l -> Integer.parseInt(l.msg.replaceAll(".*\"page\":(\\d+).*", "$1"))).collect(Collectors.toList());
    }

    /** A finger drag by dy pixels, slow enough not to fling. */
    private static void drag(View v, int dy) {
        // All events share downTime t; the moves are 50 ms apart, so dy = -5000 moves 500 px each
        // over 500 ms.
        long t = SystemClock.uptimeMillis();
        // Downward drags start 10 px below the top and upward ones 10 px above the bottom, so the
        // whole drag runs across the view.
        float x = v.getWidth() / 2f, y = dy > 0 ? 10 : v.getHeight() - 10;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        // UP comes 1.5 s after the last move at the same point, so the release velocity is near
        // zero and no fling starts.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Advancing the looper clock by a second lets scroll, settle and refresh callbacks run
        // before the caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void rowOpensDetailWithItsThreeTabs() {
        UniversityInfoActivity info = detail("清华大学");
        assertEquals("清华大学", ((TextView) info.findViewById(R.id.name_tv)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.remark_tv)).getText().toString().startsWith("北京 北京"));
        // The first result for 清华大学 carries three labels.
        assertEquals(3, ((RecyclerView) info.findViewById(R.id.label_rv)).getAdapter().getItemCount());
        // The overview and subject fragments are read without switching tabs; the contact fragment
        // is read only after its tab is tapped.
        View overview = fragment(info, UniversityOverviewFragment.class).getView();
        assertNotEquals("", ((TextView) overview.findViewById(R.id.establishmentTime_tv)).getText().toString());
        assertNotEquals("", ((TextView) overview.findViewById(R.id.universityIntroduction_tv)).getText().toString());
        View subject = fragment(info, UniversitySubjectFragment.class).getView();
        assertTrue(((RecyclerView) subject.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, subject.findViewById(R.id.no_data_layout).getVisibility());
        // The tab is found by its title text in the indicator's view tree, then tapped.
        withText(info.findViewById(R.id.magic_indicator), "联系方式").performClick();
        idle();
        View contact = fragment(info, UniversityContactFragment.class).getView();
        assertNotEquals("", ((TextView) contact.findViewById(R.id.officialWebsiteNetwork_tv)).getText().toString());

        // A school without satisfaction data shows the no-data view on that tab.
        info = detail("西湖大学");
        subject = fragment(info, UniversitySubjectFragment.class).getView();
        assertEquals(View.VISIBLE, subject.findViewById(R.id.no_data_layout).getVisibility());
    }

    @Test
    public void noMatchShowsNoDataView() {
        UniversityActivity u = Robolectric.buildActivity(UniversityActivity.class, search("没有这所学校")).setup().get();
        waitFor(() -> u.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) u.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    private static Intent search(String content) {
        return new Intent(RuntimeEnvironment.getApplication(), UniversityActivity.class).putExtra("search_content", content);
    }

    /**
     * Searches by name, taps the first result, checks the started intent targets
     * UniversityInfoActivity, then builds that screen from the intent.
     */
    private static UniversityInfoActivity detail(String name) {
        UniversityActivity u = Robolectric.buildActivity(UniversityActivity.class, search(name)).setup().get();
        RecyclerView rv = u.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        HomePages.row(rv, 0).performClick();
        Intent i = HomePages.lastStarted();
        assertEquals(UniversityInfoActivity.class.getName(), i.getComponent().getClassName());
        UniversityInfoActivity info = Robolectric.buildActivity(UniversityInfoActivity.class, i).setup().get();
        idle();
        return info;
    }

    /** Taps a filter entry and opens the filter screen it starts. */
    private static AreaActivity filter(UniversityActivity u, int entry, String title) {
        // Pending work is drained before the tap so the entry responds with its current state.
        idle();
        u.findViewById(entry).performClick();
        AreaActivity area = Robolectric.buildActivity(AreaActivity.class, HomePages.lastStarted()).setup().get();
        assertEquals(title, ((TextView) area.findViewById(R.id.title_tv)).getText().toString());
        return area;
    }

    /** Picks a cell of the filter grid and confirms. */
    private static void choose(AreaActivity area, int grid, String name) {
        RecyclerView rv = area.findViewById(grid);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        HomePages.row(rv, 0);
        // withText returns null when no cell has the text, and performClick on null then fails the
        // test with NullPointerException.
        withText(rv, name).performClick();
        area.findViewById(R.id.confirm_btn).performClick();
        assertTrue(area.isFinishing());
    }

    /**
     * Depth-first, exact match on the whole text; returns the first match or null.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        // A missing tab fails with the fragment class name in the message.
        throw new AssertionError("no tab " + cls.getSimpleName());
    }

    /** The list of the pager page whose fragment has the "index" argument. */
    static RecyclerView list(FragmentActivity a, int index) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.getArguments() != null && f.getArguments().getInt("index") == index)
                return f.getView().findViewById(R.id.recycler_view);
        throw new AssertionError("no page " + index);
    }

    static List<String> names(RecyclerView rv) {
        return texts(rv, R.id.name_tv);
    }

    private static List<String> remarks(RecyclerView rv) {
        return texts(rv, R.id.remark_tv);
    }

    /**
     * One text per adapter position, in adapter order.
     */
    private static List<String> texts(RecyclerView rv, int id) {
        List<String> texts = new ArrayList<>();
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++)
            texts.add(((TextView) HomePages.row(rv, p).findViewById(id)).getText().toString());
        return texts;
    }
}
