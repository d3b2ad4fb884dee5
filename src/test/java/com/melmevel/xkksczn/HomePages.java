/*
 * Static helpers shared by the Home tests. launch starts HomeActivity as a user who has already
 * agreed, page finds a hosted fragment by type, lastStarted drains the queue of started
 * activities, and row forces a RecyclerView layout so that a given position has a view.
 */
package com.melmevel.xkksczn;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.leon.base.utils.SPUtils;
import com.melmevel.xkksczn.activity.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test helper: Home as a returning user (consent given) and its pages. */
final class HomePages {
    private HomePages() {
    }

    static ActivityController<HomeActivity> launch() {
        // Consent is stored before the activity is built, so the activity sees it from creation.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).setUserAgree(true);
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        AppTestBase.idle();
        return c;
    }

    /**
     * Returns the first attached fragment of the given class, and throws AssertionError if there
     * is none.
     */
    static <T extends Fragment> T page(HomeActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    /** The newest activity intent started since the last call (older ones are dropped). */
    static Intent lastStarted() {
        Intent last = null, i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) last = i;
        return last;
    }

    static View row(RecyclerView rv, int position) {
        // Measures at exactly 1080 px wide and at most 10000 px tall, then lays out, so the layout
        // manager binds rows; a position that is still not laid out gives null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        return rv.getLayoutManager().findViewByPosition(position);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
