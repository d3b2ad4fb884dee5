/*
 * Drives MajorActivity and MajorInfoActivity against the test backend, and compares what they show
 * with the same endpoints fetched directly through get(). The left RecyclerView lists subject
 * categories, and the right ExpandableListView lists the major groups of the selected category;
 * the degree popup and the search box both replace these lists. Expected values are read from the
 * backend and traced into the views, for example percent strings into the gender bar. Waits poll
 * because loading is asynchronous, and row() idles the main looper before reading a holder.
 */
package com.melmevel.xkksczn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.leon.base.event.MajorSearchListEvent;
import com.leon.base.model.gaokao.Major;
import com.leon.base.model.gaokao.MajorData;
import com.melmevel.xkksczn.activity.MajorActivity;
import com.melmevel.xkksczn.activity.MajorInfoActivity;
import com.melmevel.xkksczn.fragment.MajorIntroduceFragment;
import com.melmevel.xkksczn.fragment.MajorProspectFragment;

import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Browsing majors by category and degree, searching, and a major's detail. */
public class MajorTest extends AppTestBase {

    @Test
    public void browseDegreeAndSearch() throws Exception {
        MajorActivity a = start(MajorActivity.class, null);
        RecyclerView left = a.findViewById(R.id.left_rv);
        ExpandableListView right = a.findViewById(R.id.right_lv);
        // Under degree "全部", the left list must show every category and the right list the first
        // category's groups.
        List<String> cats = showsCategories(left, right, "全部");
        assertTrue(right.isGroupExpanded(0));
        // left_view marks the selected category row, and it moves from row 0 to row 1 after the
        // tap.
        assertEquals(View.VISIBLE, row(left, 0).findViewById(R.id.left_view).getVisibility());

        row(left, 1).performClick();
        // The expected groups are fetched before waiting, so the wait compares against a fixed
        // list.
        List<String> second = backendGroups(cats.get(1), "全部");
        waitFor(() -> groups(right).equals(second));
        assertEquals(View.INVISIBLE, row(left, 0).findViewById(R.id.left_view).getVisibility());
        assertEquals(View.VISIBLE, row(left, 1).findViewById(R.id.left_view).getVisibility());

        a.findViewById(R.id.degree_layout).performClick();
        // The degree selector is a PopupWindow, taken as the latest one from the application's
        // shadow.
        PopupWindow degree = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        degree.getContentView().findViewById(R.id.zhuan_ke_tv).performClick();
        showsCategories(left, right, "专科");
        assertEquals("专科", ((TextView) a.findViewById(R.id.degree_tv)).getText().toString());

        // Searching a 专科 major's name lists the categories the backend finds, each with its majors.
        String name = ((Major) right.getExpandableListAdapter().getChild(0, 0)).getName();
        EditText search = a.findViewById(R.id.search_et);
        search.setText(name);
        // Triggers the search the way the keyboard's search action does.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The same query the activity is expected to make: the name plus degree "专科", both
        // URL-encoded.
        JsonArray found = get("getCategoryAndCategoriesByMajorName?name=" + enc(name) + "&arrangement=" + enc("专科")).getAsJsonArray("data");
        String firstFound = found.get(0).getAsJsonObject().get("name").getAsString();
        // Waits until the left list has one row per found category and begins with the first found
        // name.
        waitFor(() -> left.getAdapter().getItemCount() == found.size() && name(row(left, 0)).equals(firstFound));
        assertEquals(names(found.get(0).getAsJsonObject().getAsJsonArray("data")), groups(right));
        // The first major shown must contain the searched text.
        assertTrue(((Major) right.getExpandableListAdapter().getChild(0, 0)).getName().contains(name));

        ShadowToast.reset();
        // A name with no match shows the toast checked below and leaves the earlier result lists
        // in place.
        search.setText("没有这个专业");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> "未搜索到相关内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(found.size(), left.getAdapter().getItemCount());

        // a search answered with an empty list is "not found" too, and the lists stay
        ShadowToast.reset();
        // Posting the event directly skips the network, and the toast is checked right after with
        // no wait.
        EventBus.getDefault().post(new MajorSearchListEvent(true, new ArrayList<>()));
        assertEquals("未搜索到相关内容", ShadowToast.getTextOfLatestToast());
        assertEquals(found.size(), left.getAdapter().getItemCount());
    }

    @Test
    public void majorDetail() throws Exception {
        MajorActivity a = start(MajorActivity.class, null);
        ExpandableListView right = a.findViewById(R.id.right_lv);
        // The first group must be loaded before its child view can be built.
        waitFor(() -> right.getExpandableListAdapter().getGroupCount() > 0);
        ExpandableListAdapter adapter = right.getExpandableListAdapter();
        // Builds the first child's row through the adapter and clicks it; the started intent
        // should carry the major's id under "id", where -1 means absent.
        adapter.getChildView(0, 0, false, null, right).findViewById(R.id.item_layout).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        int id = ((Major) adapter.getChild(0, 0)).getId();
        assertEquals(id, intent.getIntExtra("id", -1));

        // Starts the info screen with exactly the intent the list produced.
        MajorInfoActivity info = start(MajorInfoActivity.class, intent);
        JsonObject m = get("major/" + id).getAsJsonObject("data");
        TextView title = info.findViewById(R.id.major_name_tv);
        waitFor(() -> title.getText().toString().equals(s(m, "majorName")));
        // The remark line joins degree, length of schooling and graduate with spaces, then " | "
        // and the code; for example, "A B C | 123".
        assertEquals(s(m, "arrangement") + " " + s(m, "lengthOfSchooling") + " " + s(m, "graduate") + " | " + s(m, "professionalCode"),
                text(info.findViewById(R.id.remark_tv)));

        View intro = fragment(info, MajorIntroduceFragment.class);
        // firstImpression is comma-separated with one row per entry; for example, "a,b,c" gives 3
        // rows.
        assertEquals(s(m, "firstImpression").split(",").length, ((RecyclerView) intro.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // For example, "52.6%" strips to 52.6 and truncates to 52, which both the progress bar and
        // the male label must show.
        int male = (int) Float.parseFloat(s(m, "proportionOfMaleStudents").replace("%", ""));
        assertEquals(male, ((ProgressBar) intro.findViewById(R.id.gender_progress_bar)).getProgress());
        assertEquals(male + "%", text(intro.findViewById(R.id.male_percent_tv)));
        assertEquals((int) Float.parseFloat(s(m, "proportionOfFemaleStudents").replace("%", "")) + "%", text(intro.findViewById(R.id.female_percent_tv)));

        View prospect = fragment(info, MajorProspectFragment.class);
        int posts = 0;
        // Only entries that split into exactly two parts on the full-width colon count; "x：30%"
        // counts, while a bare "x" does not.
        for (String p : s(m, "distributionOfEmploymentPositions").split("、")) {
            if (p.split("：").length == 2) posts++;
        }
        assertTrue(posts > 0);
        assertEquals(posts, ((RecyclerView) prospect.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void industryPieOrNoData() throws Exception {
        JsonObject withSplit = null, without = null;
        // Scans every major and keeps the first one with a full-width colon in its industries text
        // and the first one without.
        for (int id : allMajorIds()) {
            JsonObject m = get("major/" + id).getAsJsonObject("data");
            if (s(m, "distributionOfEmploymentIndustries").contains("：")) withSplit = withSplit == null ? m : withSplit;
            else without = without == null ? m : without;
        }
        assertNotNull(withSplit);
        assertNotNull(without);

        MajorInfoActivity info = openInfo(withSplit.get("id").getAsInt());
        ViewPager pager = info.findViewById(R.id.view_pager);
        // The tab is found by its label text inside the indicator.
        View tab = find(info.findViewById(R.id.magic_indicator), "前景规划");
        tab.performClick();
        idle();
        // The second tab is pager index 1.
        assertEquals(1, pager.getCurrentItem());
        PieChart pie = fragment(info, MajorProspectFragment.class).findViewById(R.id.pieChart);
        assertEquals(View.VISIBLE, pie.getVisibility());
        // Tap the middle of the first slice (slices run clockwise from 12 o'clock).
        String[] first = s(withSplit, "distributionOfEmploymentIndustries").split("、")[0].split("：");
        float value = Float.parseFloat(first[1].replace("%", ""));
        // sum adds the percentage of each two-part entry, giving the total that the slice angle is
        // measured against.
        float sum = 0;
        for (String e : s(withSplit, "distributionOfEmploymentIndustries").split("、")) {
            if (e.split("：").length == 2) sum += Float.parseFloat(e.split("：")[1].replace("%", ""));
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The first slice spans 360*value/sum degrees from 12 o'clock, so its middle is at
        // 180*value/sum; for example, 30 out of 100 gives 54 degrees.
        double mid = Math.toRadians(180f * value / sum);
        // The radius is 45% of the smaller side times 0.75, which puts the tap inside the slice
        // rather than at the edge of the disc.
        float r = Math.min(pie.getWidth(), pie.getHeight()) * 0.45f * 0.75f;
        long t = SystemClock.uptimeMillis();
        // x adds the sine and y subtracts the cosine, because screen y grows downward and angle 0
        // points up.
        pie.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP,
                pie.getWidth() / 2f + (float) Math.sin(mid) * r, pie.getHeight() / 2f - (float) Math.cos(mid) * r, 0));
        // The tapped slice shows its value plus "%" as the centre text; for example, 30.0f becomes
        // "30.0%".
        assertEquals(value + "%", pie.getCenterText().toString());

        // The major without a colon split shows the no-data text and hides the chart.
        View noData = fragment(openInfo(without.get("id").getAsInt()), MajorProspectFragment.class);
        assertEquals(View.VISIBLE, noData.findViewById(R.id.no_data_tv).getVisibility());
        assertEquals(View.GONE, noData.findViewById(R.id.pieChart).getVisibility());
    }

    /**
     * Returns only once the title has text, meaning the detail load has finished.
     */
    private MajorInfoActivity openInfo(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MajorInfoActivity.class).putExtra("id", id);
        MajorInfoActivity info = start(MajorInfoActivity.class, intent);
        TextView title = info.findViewById(R.id.major_name_tv);
        waitFor(() -> title.getText().length() > 0);
        return info;
    }

    /** Waits until the left list holds the backend's categories for the degree and the right one the first category's majors. */
    private List<String> showsCategories(RecyclerView left, ExpandableListView right, String degree) throws Exception {
        List<String> cats = new ArrayList<>();
        for (JsonElement e : get("distinctSubjectCategories?arrangement=" + enc(degree)).getAsJsonArray("data")) cats.add(e.getAsString());
        List<String> majors = backendGroups(cats.get(0), degree);
        // All three conditions sit in one wait, so they must hold at the same moment.
        waitFor(() -> left.getAdapter().getItemCount() == cats.size() && name(row(left, 0)).equals(cats.get(0)) && groups(right).equals(majors));
        return cats;
    }

    private List<String> backendGroups(String category, String degree) throws Exception {
        return names(get("categoryAndMajorByName?name=" + enc(category) + "&arrangement=" + enc(degree)).getAsJsonArray("data"));
    }

    /**
     * Walks every category and every group under degree "全部", making one request for the category
     * list plus one per category.
     */
    private List<Integer> allMajorIds() throws Exception {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement c : get("distinctSubjectCategories?arrangement=" + enc("全部")).getAsJsonArray("data")) {
            for (JsonElement g : get("categoryAndMajorByName?name=" + enc(c.getAsString()) + "&arrangement=" + enc("全部")).getAsJsonArray("data")) {
                for (JsonElement m : g.getAsJsonObject().getAsJsonArray("data")) ids.add(m.getAsJsonObject().get("id").getAsInt());
            }
        }
        return ids;
    }

    private static List<String> groups(ExpandableListView lv) {
        List<String> names = new ArrayList<>();
        // Each group is a MajorData, and its name is the group label.
        for (int i = 0; i < lv.getExpandableListAdapter().getGroupCount(); i++) names.add(((MajorData) lv.getExpandableListAdapter().getGroup(i)).getName());
        return names;
    }

    private static List<String> names(JsonArray array) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : array) names.add(e.getAsJsonObject().get("name").getAsString());
        return names;
    }

    private static View row(RecyclerView rv, int position) {
        // Idling 20 ms lets pending layout bind holders; a position that is not bound yet gives
        // null.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String name(View row) {
        // A null row reads as "", so waits comparing names keep polling instead of throwing.
        return row == null ? "" : text(row.findViewById(R.id.name_tv));
    }

    /**
     * Returns the fragment's root view, or throws AssertionError if no fragment of that class is
     * attached.
     */
    private static View fragment(MajorInfoActivity info, Class<? extends Fragment> cls) {
        for (Fragment f : info.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    /**
     * Depth-first search for the first TextView whose text matches exactly; returns null when none
     * matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(TextView tv) {
        return tv.getText().toString();
    }

    private static String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    private JsonObject get(String path) throws Exception {
        // Fetches the path under the backend's college data prefix and parses the body as a JSON
        // object; callers read the payload from "data".
        String answer = new String(new URL(backend.url() + "/renren-api/api/college/data/" + path).openStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(answer).getAsJsonObject();
    }
}
