/*
 * Drives SearchActivity through a typed search, taps on the two ranking tabs, a search from the
 * history row, and clearing with a confirm dialog. A second test checks DBUtils history ordering
 * directly. Every search is checked through opened, which reads the last started intent and
 * expects UniversityActivity with the text in "search_content". history reads the chip texts and
 * fails on any duplicate. Before each history check the test cycles c.pause().resume(), so the row
 * is read after the activity returns to the foreground.
 */
package com.melmevel.xkksczn;

import static com.melmevel.xkksczn.UniversityTest.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.leon.base.model.gaokao.SearchHistory;
import com.leon.base.utils.DBUtils;
import com.melmevel.xkksczn.activity.SearchActivity;
import com.melmevel.xkksczn.activity.UniversityActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Search, history row, ranking tabs, clear with confirm. */
public class SearchTest extends AppTestBase {

    @Test
    public void searchHistoryRankingsAndClear() {
        ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity a = c.get();
        // Pages with "index" arguments 0 and 1; both must have rows before the test taps row 0 of
        // hot and row 1 of good.
        RecyclerView hot = UniversityTest.list(a, 0), good = UniversityTest.list(a, 1);
        waitFor(() -> hot.getAdapter().getItemCount() > 0 && good.getAdapter().getItemCount() > 0);

        // Typed search: opens the list of matching schools and records the text.
        EditText et = a.findViewById(R.id.search_et);
        et.setText("大学");
        // Sends the keyboard's search action to the field, as pressing the search key would.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = opened("大学");
        // The result screen is built from the intent the search started, so its "search_content"
        // extra decides the list shown.
        UniversityActivity u = Robolectric.buildActivity(UniversityActivity.class, search).setup().get();
        RecyclerView rv = u.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        // Every school returned must contain the query text in its name.
        for (String name : names(rv)) assertTrue(name, name.contains("大学"));
        c.pause().resume();
        // A single typed search leaves exactly one chip.
        assertEquals(List.of("大学"), history(a));

        // A ranked name on 热门, then on 好评, does the same.
        String top = ((TextView) HomePages.row(hot, 0).findViewById(R.id.name_tv)).getText().toString();
        HomePages.row(hot, 0).performClick();
        opened(top);
        // Tapping a ranked row also copies its name into the search field.
        assertEquals(top, et.getText().toString());
        a.findViewById(R.id.hp_layout).performClick();
        idle();
        // hp_tv shown and rm_tv hidden mark that the tab switch took effect.
        assertEquals(View.VISIBLE, a.findViewById(R.id.hp_tv).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rm_tv).getVisibility());
        String best = ((TextView) HomePages.row(good, 1).findViewById(R.id.name_tv)).getText().toString();
        HomePages.row(good, 1).performClick();
        opened(best);
        c.pause().resume();
        // The newest search sits at position 0.
        assertEquals(best, history(a).get(0));

        // A history chip searches again and moves to the front without a second entry.
        RecyclerView chips = a.findViewById(R.id.history_rv);
        int size = chips.getAdapter().getItemCount();
        // "大学" was entered first, so after the two newer searches it is the last chip.
        View chip = HomePages.row(chips, size - 1);
        assertEquals("大学", ((TextView) chip.findViewById(R.id.content_tv)).getText().toString());
        chip.findViewById(R.id.content_tv).performClick();
        opened("大学");
        c.pause().resume();
        assertEquals("大学", history(a).get(0));
        // An unchanged count after re-searching "大学" shows the entry moved to the front instead of
        // being added again.
        assertEquals(size, chips.getAdapter().getItemCount());

        // Clear asks first, then empties the row.
        a.findViewById(R.id.delete_iv).performClick();
        // getLatestDialog returns the dialog most recently shown, here the confirm prompt.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's view ids come from the com.leon.base R class, where its layout is defined.
        assertEquals("确定删除所有搜索记录？", ((TextView) dialog.findViewById(com.leon.base.R.id.title_tv)).getText().toString());
        dialog.findViewById(com.leon.base.R.id.confirm_tv).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, chips.getAdapter().getItemCount());
        // Confirming must empty both the on-screen row and the stored history.
        assertTrue(DBUtils.getInstance().searchHistoryList().isEmpty());
    }

    @Test
    public void historyIsNewestFirstWithoutRepeats() {
        DBUtils db = DBUtils.getInstance();
        db.addSearchHistory("北京");
        // A text with single quotes must be stored and read back unchanged.
        db.addSearchHistory("x' OR '1'='1");
        // Adding "北京" again moves it ahead of the quoted entry and still leaves two rows.
        db.addSearchHistory("北京");
        List<String> texts = new ArrayList<>();
        for (SearchHistory h : db.searchHistoryList()) texts.add(h.getContent());
        assertEquals(List.of("北京", "x' OR '1'='1"), texts);
    }

    private static Intent opened(String content) {
        Intent i = HomePages.lastStarted();
        assertEquals(UniversityActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(content, i.getStringExtra("search_content"));
        return i;
    }

    private static List<String> history(SearchActivity a) {
        RecyclerView chips = a.findViewById(R.id.history_rv);
        List<String> texts = new ArrayList<>();
        for (int p = 0; p < chips.getAdapter().getItemCount(); p++)
            texts.add(((TextView) HomePages.row(chips, p).findViewById(R.id.content_tv)).getText().toString());
        // A set smaller than the list would mean a text appears twice.
        assertEquals("no repeats", new HashSet<>(texts).size(), texts.size());
        return texts;
    }
}
