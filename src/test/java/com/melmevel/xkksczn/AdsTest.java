/*
 * Runs the app under Robolectric from the splash to Home and its other screens. It checks where an
 * ad placeholder (a child tagged "ad") appears and that clicking its "ad_close" child detaches it.
 * Backend settings switch ads and scenes off or on. A bare HomePages.lastStarted call discards
 * earlier intents, so a later call sees only what the next action starts. Timers are driven by
 * idling the main looper for set durations.
 */
package com.melmevel.xkksczn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.leon.base.activity.AppLooperAdActivity;
import com.leon.base.activity.MediationForegroundActivity;
import com.leon.base.activity.MediationForegroundSecondActivity;
import com.leon.base.base.BaseApp;
import com.leon.base.utils.HttpUtils;
import com.leon.base.utils.SPUtils;
import com.melmevel.xkksczn.activity.HomeActivity;
import com.melmevel.xkksczn.activity.MajorInfoActivity;
import com.melmevel.xkksczn.activity.SplashActivity;
import com.melmevel.xkksczn.fragment.XGKFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Each ad shows its placeholder when its position is on and closes through the project's listeners. */
public class AdsTest extends AppTestBase {

    /**
     * Every Home controller made by startToHome, kept so destroyHome can tear down those still
     * alive.
     */
    private final List<ActivityController<HomeActivity>> homes = new ArrayList<>();

    @Before
    public void noReviewPrompt() {
        // Runs before each test so scenes stay off unless a test changes the backend settings.
        backend.settings().addProperty("scenesEnabled", false);
    }

    @After
    public void destroyHome() {
        // assertNoAdFromStart calls this itself, so already destroyed controllers are skipped
        // here.
        for (ActivityController<HomeActivity> c : homes) if (!c.get().isDestroyed()) c.pause().stop().destroy();
    }

    @Test
    public void adsShowAndCloseThroughTheirListeners() {
        ActivityController<HomeActivity> c = startToHome(true);
        HomeActivity home = c.get();
        close(waitForAd(content(home)));
        // After Home's own ad, the XGK page shows a second one in its ad_layout.
        close(waitForAd(HomePages.page(home, XGKFragment.class).getView().findViewById(R.id.ad_layout)));

        ViewPager vp = home.findViewById(R.id.view_pager);
        // Moving to pages 1 and 2 shows no ad; only page 3 brings one up.
        vp.setCurrentItem(1);
        vp.setCurrentItem(2);
        idle();
        assertNull(ad(content(home)));
        vp.setCurrentItem(3);
        close(waitForAd(content(home)));

        ActivityController<MajorInfoActivity> info = majorInfo(home);
        close(waitForAd(content(info.get())));
        info.pause().stop().destroy();

        HomePages.lastStarted();
        // Back on Home puts the exit ad into Home's ad_layout field, read by reflection. Nothing
        // is started until that ad is closed, and then the launcher (CATEGORY_HOME) intent is.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        View exitAd = waitForAd(ReflectionHelpers.getField(home, "ad_layout"));
        assertNull(HomePages.lastStarted());
        close(exitAd);
        assertTrue(HomePages.lastStarted().hasCategory(Intent.CATEGORY_HOME));

        // 120 s of idle main-looper time makes the app start AppLooperAdActivity, and closing its
        // ad finishes that activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        Intent looper = HomePages.lastStarted();
        assertEquals(AppLooperAdActivity.class.getName(), looper.getComponent().getClassName());
        AppLooperAdActivity looperAd = Robolectric.buildActivity(AppLooperAdActivity.class, looper).setup().get();
        close(waitForAd(content(looperAd)));
        assertTrue(looperAd.isFinishing());
    }

    @Test
    public void returnAfterBackgroundTimeOpensBackgroundSplash() {
        ActivityController<HomeActivity> c = startToHome(true);
        HomeActivity home = c.get();
        close(waitForAd(content(home)));

        // back too soon: no splash, Home shows the background-flash interstitial instead
        leaveAndReturn(c, 10);
        assertNull(HomePages.lastStarted());
        close(waitForAd(content(home)));

        // After 31 s away, two foreground ad activities open in turn. Closing the first finishes
        // it and starts the second, and after both Home shows its own ad again.
        leaveAndReturn(c, 31);
        ActivityController<MediationForegroundActivity> first = follow(MediationForegroundActivity.class);
        close(waitForAd(first.get().findViewById(com.leon.base.R.id.fl_content)));
        assertTrue(first.get().isFinishing());
        ActivityController<MediationForegroundSecondActivity> second = follow(MediationForegroundSecondActivity.class);
        first.pause().stop().destroy();
        close(waitForAd(second.get().findViewById(com.leon.base.R.id.fl_content)));
        second.pause().stop().destroy();
        close(waitForAd(content(home)));

        // not while feedback's gallery is open
        BaseApp.app.setUnShowBackAd(true);
        // With setUnShowBackAd(true), the same 31 s absence starts nothing.
        leaveAndReturn(c, 31);
        assertNull(HomePages.lastStarted());
    }

    @Test
    public void noAdShowsWithSettingsOffOrAfterReviewReward() {
        // Ads switched off in the backend settings: no ad anywhere along the route.
        backend.settings().addProperty("adsEnabled", false);
        assertNoAdFromStart();

        backend.settings().addProperty("adsEnabled", true);
        // After a recorded sceneSave with "1", ads stay off even though adsEnabled is back on.
        HttpUtils.getInstance().sceneSave(RuntimeEnvironment.getApplication(), "1", null);
        waitFor(() -> backend.records("sceneSave").size() == 1);
        assertNoAdFromStart();
    }

    /**
     * Follows the same route as the first test, but asserts that no placeholder appears in any
     * container and that no activity starts after 31 s away.
     */
    private void assertNoAdFromStart() {
        ActivityController<HomeActivity> c = startToHome(false);
        HomeActivity home = c.get();
        ViewPager vp = home.findViewById(R.id.view_pager);
        for (int i = 1; i <= 3; i++) vp.setCurrentItem(i);
        idle();
        assertNull(ad(content(home)));
        assertNull(ad(HomePages.page(home, XGKFragment.class).getView().findViewById(R.id.ad_layout)));
        ActivityController<MajorInfoActivity> info = majorInfo(home);
        assertNull(ad(content(info.get())));
        info.pause().stop().destroy();
        HomePages.lastStarted();
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(HomePages.lastStarted().hasCategory(Intent.CATEGORY_HOME));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        leaveAndReturn(c, 31);
        assertNull(HomePages.lastStarted());
        assertNull(ad(content(home)));
        // Destroys Home now, so the second call starts from a fresh splash.
        destroyHome();
    }

    /** Agreed user: the splash (its ad closed when one shows) leads to Home. */
    private ActivityController<HomeActivity> startToHome(boolean splashAd) {
        // Saved consent lets the splash skip the consent dialog.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).setUserAgree(true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ViewGroup adLayout = splash.get().findViewById(R.id.ad_layout);
        if (splashAd) {
            View ad = waitForAd(adLayout);
            // While the splash ad is up, the splash does not start Home; it moves on only after
            // the ad is closed.
            assertNull(shadowOf(splash.get()).peekNextStartedActivity());
            close(ad);
        }
        waitFor(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        assertNull(ad(adLayout));
        ActivityController<HomeActivity> home = follow(HomeActivity.class);
        homes.add(home);
        splash.pause().stop().destroy();
        return home;
    }

    /**
     * Opens the major detail screen for id 1 and lets it settle.
     */
    private static ActivityController<MajorInfoActivity> majorInfo(Activity from) {
        ActivityController<MajorInfoActivity> c = Robolectric.buildActivity(MajorInfoActivity.class,
                new Intent(from, MajorInfoActivity.class).putExtra("id", 1)).setup();
        idle();
        return c;
    }

    /**
     * Asserts the last started intent targets cls, then builds that activity from the same intent,
     * so its extras carry over.
     */
    private static <T extends Activity> ActivityController<T> follow(Class<T> cls) {
        Intent intent = HomePages.lastStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return c;
    }

    /**
     * Discards pending intents, stops Home, advances the clock by the given seconds, then brings
     * Home back and lets it react.
     */
    private static void leaveAndReturn(ActivityController<HomeActivity> c, int seconds) {
        HomePages.lastStarted();
        c.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        c.restart().resume();
        idle();
    }

    private static ViewGroup content(Activity a) {
        return a.findViewById(android.R.id.content);
    }

    /** The stand-in's placeholder (tag "ad") placed directly in the container, or null. */
    private static View ad(ViewGroup container) {
        // Only direct children are checked, so a placeholder nested deeper counts as absent.
        for (int i = 0; i < container.getChildCount(); i++)
            if ("ad".equals(container.getChildAt(i).getTag())) return container.getChildAt(i);
        return null;
    }

    private static View waitForAd(ViewGroup container) {
        waitFor(() -> ad(container) != null);
        return ad(container);
    }

    private static void close(View ad) {
        ad.findViewWithTag("ad_close").performClick();
        idle();
        // A closed ad must have been removed from its parent, not just hidden.
        assertNull(ad.getParent());
    }
}
