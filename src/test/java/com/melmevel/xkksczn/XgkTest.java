/*
 * Robolectric tests of the second ViewPager page of HomeActivity. Subject rows are clicked there,
 * and the confirm button either shows a toast naming what is still missing or starts
 * CoverageActivity with the chosen combination as an Intent extra. The coverage screen and the
 * covered-major screen are then checked against the backend's own JSON for the same combination,
 * fetched by a direct HTTP POST, so the tests follow whatever data the backend holds rather than
 * fixed numbers. The @Before method must run first, because it leaves the fragment's root view in
 * page, where tap and confirm look up their rows.
 */
package com.melmevel.xkksczn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.leon.base.model.gaokao.CoverageMajor;
import com.melmevel.xkksczn.activity.CoverageActivity;
import com.melmevel.xkksczn.activity.CoverageMajorActivity;
import com.melmevel.xkksczn.activity.HomeActivity;
import com.melmevel.xkksczn.fragment.XGKFragment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The 选课 page's pick rules, the coverage screen and the covered majors. */
public class XgkTest extends AppTestBase {

    private ActivityController<HomeActivity> home;
    /**
     * Root view of the XGKFragment found after the page switch; if none is found it stays null,
     * and every tap then throws a NullPointerException.
     */
    private View page;

    @Before
    public void openXgkPage() {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        opened.add(home);
        ((ViewPager) home.get().findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof XGKFragment) page = f.getView();
        }
    }

    /**
     * A valid pick is one first subject and exactly two second ones. With nothing chosen the
     * first-subject toast appears, and one second subject or three both give the second-subject
     * toast. Tapping 生物 again unselects it, which leaves 物理, 化学 and 地理, so confirm shows no toast.
     */
    @Test
    public void pickRulesCoverageAndCoveredMajors() throws Exception {
        assertEquals("请选择首选科目", confirm());
        tap(R.id.wuli_layout, R.id.huaxue_layout);
        assertEquals("请选择2项次选科目", confirm());
        tap(R.id.shengwu_layout, R.id.dili_layout);
        assertEquals("请选择2项次选科目", confirm());
        tap(R.id.shengwu_layout);
        assertNull(confirm());

        CoverageActivity coverage = open("物理+化学+地理");
        JsonObject expected = post("newCombination/search", "物理+化学+地理").get(0).getAsJsonObject();
        TextView rate = coverage.findViewById(R.id.coverageRate_tv);
        // The rate is polled until it equals the backend's value, so the fields below are read
        // only after the screen has shown its answer.
        waitFor(() -> rate.getText().toString().equals(expected.get("coverageRate").getAsString()));
        assertEquals("物理+化学+地理", text(coverage.findViewById(R.id.title_tv)));
        assertEquals(expected.get("advantage").getAsString(), text(coverage.findViewById(R.id.advantage_tv)));
        assertEquals(expected.get("disadvantage").getAsString(), text(coverage.findViewById(R.id.disadvantage_tv)));
        assertEquals(expected.get("suitableForExaminees").getAsString(), text(coverage.findViewById(R.id.suitableForExaminees_tv)));

        coverage.findViewById(R.id.coverage_major_btn).performClick();
        Intent next = shadowOf(coverage).getNextStartedActivity();
        assertEquals(CoverageMajorActivity.class.getName(), next.getComponent().getClassName());
        CoverageMajorActivity majors = start(CoverageMajorActivity.class, next);
        JsonArray groups = post("entranceExam/majorStructured", "物理+化学+地理");
        ExpandableListView lv = majors.findViewById(R.id.expandable_lv);
        waitFor(() -> lv.getExpandableListAdapter().getGroupCount() == groups.size());
        ExpandableListAdapter adapter = lv.getExpandableListAdapter();
        // Groups are compared by position, so the list must keep the backend's order, and each
        // group's child count must equal the length of its majorSplit array.
        for (int i = 0; i < groups.size(); i++) {
            JsonObject g = groups.get(i).getAsJsonObject();
            assertEquals(g.get("majorCategories").getAsString(), ((CoverageMajor) adapter.getGroup(i)).getMajorCategories());
            assertEquals(g.getAsJsonArray("majorSplit").size(), adapter.getChildrenCount(i));
        }
        assertEquals(groups.get(0).getAsJsonObject().getAsJsonArray("majorSplit").get(0).getAsString(), adapter.getChild(0, 0));

        // Back on Home the picks are gone.
        home.pause().resume();
        idle();
        // Both marks were shown for picks made earlier in this test; after pause and resume they
        // must be INVISIBLE, and confirm must ask for a first subject again.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.wuli_iv).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.dili_iv).getVisibility());
        assertEquals("请选择首选科目", confirm());
    }

    /**
     * Passes only where the backend's rates for 历史+政治+地理 and 物理+化学+地理 differ, besides the screen
     * showing the former.
     */
    @Test
    public void anotherCombinationGivesAnotherRate() throws Exception {
        tap(R.id.lishi_layout, R.id.zhengzhi_layout, R.id.dili_layout);
        assertNull(confirm());
        CoverageActivity coverage = open("历史+政治+地理");
        String expected = post("newCombination/search", "历史+政治+地理").get(0).getAsJsonObject().get("coverageRate").getAsString();
        TextView rate = coverage.findViewById(R.id.coverageRate_tv);
        waitFor(() -> rate.getText().toString().equals(expected));
        assertNotEquals(post("newCombination/search", "物理+化学+地理").get(0).getAsJsonObject().get("coverageRate").getAsString(), expected);
    }

    /**
     * Picks stay across the first confirm because Home is not paused, so the second round of taps
     * toggles the first round's choices.
     */
    @Test
    public void combinationKeepsSubjectOrderAndLastPicks() {
        // 历史 then 物理: only the last first-subject counts; 地理 before 化学 still gives 化学 first.
        tap(R.id.dili_layout, R.id.lishi_layout, R.id.huaxue_layout, R.id.wuli_layout);
        assertNull(confirm());
        started("物理+化学+地理");
        // A second tap drops a subject; without 地理 no trailing "+" stays.
        tap(R.id.dili_layout, R.id.shengwu_layout, R.id.lishi_layout);
        // 地理 goes off, 生物 comes on and 历史 replaces 物理, which leaves 历史 with 化学 and 生物.
        assertNull(confirm());
        started("历史+化学+生物");
    }

    private void tap(int... ids) {
        for (int id : ids) {
            page.findViewById(id).performClick();
            idle();
        }
    }

    /** Taps 确定 and returns the toast it shows, or null when none. */
    private String confirm() {
        // Without this reset an older toast would still be returned when this tap shows none.
        ShadowToast.reset();
        tap(R.id.confirm_btn);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Checks that Home opened the coverage screen for this combination. */
    private Intent started(String combination) {
        // getNextStartedActivity removes the Intent from the shadow's queue, so each launch can be
        // checked only once; when nothing was started it returns null and the next line throws.
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(CoverageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(combination, intent.getStringExtra("combination"));
        return intent;
    }

    private CoverageActivity open(String combination) {
        return start(CoverageActivity.class, started(combination));
    }

    private static String text(TextView tv) {
        return tv.getText().toString();
    }

    /** The backend's own answer for a combination, read straight from it. */
    private JsonArray post(String path, String combination) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "/renren-api/api/college/data/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        JsonObject body = new JsonObject();
        body.addProperty("combination", combination);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Returns the data member of the JSON answer; getAsJsonArray gives null when that member
        // is missing.
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonArray("data");
    }
}
