/*
 * Tests the review-for-no-ads flow. Home, reached through the splash screen, opens a review prompt
 * after a scene interval, while a floating menu or a WDFragment row sends the user to the store
 * directly. On return, the app records a scene save, sets the commented flag and hides ads. Every
 * controller a test starts is kept in controllers, so the @After hook can destroy whatever is
 * still running. Scene settings are changed in backend.settings() before openHome, so the splash
 * picks up the changed values.
 */
package com.melmevel.xkksczn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.leon.base.activity.MarketCommentActivity;
import com.leon.base.event.MarketCommentRemoveAdEvent;
import com.leon.base.utils.SPUtils;
import com.melmevel.xkksczn.activity.HomeActivity;
import com.melmevel.xkksczn.activity.SplashActivity;
import com.melmevel.xkksczn.fragment.WDFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

/** Review-for-no-ads: the prompt from Home, the store jump and the reward. */
public class MarketCommentTest extends AppTestBase {

    /**
     * Holds every controller created during a test, for destruction afterwards.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private ActivityController<HomeActivity> home;

    public static class RemoveAdSubscriber {
        /**
         * Incremented once per MarketCommentRemoveAdEvent, and read after waitFor.
         */
        public int count;

        @Subscribe
        public void on(MarketCommentRemoveAdEvent event) {
            count++;
        }
    }

    @After
    public void destroyActivities() {
        for (ActivityController<?> c : controllers) {
            try {
                // Skips activities that are already destroyed, and swallows lifecycle errors from
                // controllers the test has already moved along.
                if (!c.get().isDestroyed()) c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already paused or stopped by the test
            }
        }
    }

    private SPUtils sp() {
        return SPUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    private JsonObject scene(int index) {
        // Returns the scene entry at that index; changing it changes what the backend serves.
        return backend.settings().getAsJsonArray("scenes").get(index).getAsJsonObject();
    }

    /** Agreed user, ads off: splash to Home once the scene config and praise text are stored. */
    private HomeActivity openHome() {
        sp().setUserAgree(true);
        // Ads are switched off in the backend settings before the splash starts.
        backend.settings().addProperty("adsEnabled", false);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        controllers.add(splash);
        // The first wait is for the splash to start its next activity, the second for the scene
        // interval and praise text to be stored.
        waitFor(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        waitFor(() -> sp().getAdSceneLooperSecond() > 0 && !TextUtils.isEmpty(sp().getMarketCommentPraise()));
        // Home is built from the intent the splash started, so it receives the same extras.
        home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
        controllers.add(home);
        idle();
        return home.get();
    }

    /** Advances the clock by the scene interval and opens the prompt that Home starts. */
    private ActivityController<MarketCommentActivity> promptAfterInterval() {
        // No start at 59 s and a start after 1 s more means the prompt fires at 60 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertNull(shadowOf(home.get()).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(MarketCommentActivity.class.getName(), intent.getComponent().getClassName());
        // Home is stopped, as it would be behind the prompt, and the caller restarts it later.
        home.pause().stop();
        ActivityController<MarketCommentActivity> prompt = Robolectric.buildActivity(MarketCommentActivity.class, intent).setup();
        controllers.add(prompt);
        return prompt;
    }

    /** Home's own ad_layout (the fragments hold views with that id too), just above the menu. */
    private static View adStrip(HomeActivity homeActivity) {
        View menu = homeActivity.findViewById(R.id.home_menu_view);
        ViewGroup bar = (ViewGroup) menu.getParent();
        // The strip is the sibling right before the menu in the same parent, and the id check
        // confirms that position.
        View strip = bar.getChildAt(bar.indexOfChild(menu) - 1);
        assertEquals(R.id.ad_layout, strip.getId());
        return strip;
    }

    private String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the first clip item, where the prompt copies the praise text.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void commentFromPromptRemovesAds() {
        HomeActivity homeActivity = openHome();
        assertEquals(View.VISIBLE, homeActivity.findViewById(R.id.float_menu).getVisibility());
        RemoveAdSubscriber subscriber = new RemoveAdSubscriber();
        EventBus.getDefault().register(subscriber);
        try {
            ActivityController<MarketCommentActivity> prompt = promptAfterInterval();
            prompt.get().findViewById(com.leon.base.R.id.comment_iv).performClick();

            assertEquals(backend.settings().get("praiseText").getAsString(), clipboard());
            ShadowActivity.IntentForResult store = shadowOf(prompt.get()).getNextStartedActivityForResult();
            // The prompt's store request uses code 1002.
            assertEquals(1002, store.requestCode);
            assertEquals(Intent.ACTION_VIEW, store.intent.getAction());
            assertEquals("market://details?id=com.melmevel.xkksczn", store.intent.getDataString());

            // Back from the store (a non-Xiaomi/Huawei device): the reward is saved at once.
            prompt.pause().stop();
            shadowOf(prompt.get()).receiveResult(store.intent, Activity.RESULT_CANCELED, null);
            prompt.restart().resume();
            waitFor(() -> backend.records("sceneSave").size() == 1);
            // Scene id "1" belongs to the prompt, while the float uses "2" and the row uses "3" in
            // the other tests.
            assertEquals("1", backend.records("sceneSave").get(0).get("sceneGuideId").getAsString());
            waitFor(() -> prompt.get().isFinishing() && subscriber.count > 0);
            assertTrue(sp().getMarketCommented());

            home.restart().resume();
            // After restart, Home hides both its ad strip and the floating menu.
            assertEquals(View.GONE, adStrip(homeActivity).getVisibility());
            assertEquals(View.GONE, homeActivity.findViewById(R.id.float_menu).getVisibility());
            // Still one save, so returning to Home does not save again.
            assertEquals(1, backend.records("sceneSave").size());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Test
    public void rowRewardHidesRowAndNextStartKeepsAdsOff() {
        ViewPager vp = openHome().findViewById(R.id.view_pager);
        // Page 3 hosts WDFragment, whose pjyx_layout row starts the review.
        vp.setCurrentItem(3);
        idle();
        View row = HomePages.page(home.get(), WDFragment.class).getView().findViewById(R.id.pjyx_layout);
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        assertEquals(1002, shadowOf(home.get()).getNextStartedActivityForResult().requestCode);
        home.pause().stop().restart().resume();
        waitFor(() -> backend.records("sceneSave").size() == 1 && sp().getMarketCommented());
        assertEquals("3", backend.records("sceneSave").get(0).get("sceneGuideId").getAsString());
        // Switching away and back lets the page show the row's state after the reward.
        vp.setCurrentItem(2);
        vp.setCurrentItem(3);
        idle();
        assertEquals(View.GONE, row.getVisibility());

        // next start with ads on: no splash ad, and expireStatus keeps the reward
        backend.settings().addProperty("adsEnabled", true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        controllers.add(splash);
        // Waits for a second saveAppInfo record, the first having come from openHome's splash.
        waitFor(() -> shadowOf(splash.get()).peekNextStartedActivity() != null && backend.records("saveAppInfo").size() == 2);
        // The splash's ad_layout stays empty.
        assertEquals(0, ((ViewGroup) splash.get().findViewById(R.id.ad_layout)).getChildCount());
        assertTrue(sp().getMarketCommented());
    }

    @Test
    public void xiaomiNeedsTimeInStoreBeforeFloatReward() throws Exception {
        // Brand and manufacturer are both set, so a check on either one matches.
        ShadowBuild.setBrand("Xiaomi");
        ShadowBuild.setManufacturer("Xiaomi");
        // remainTime 1 on scene 0 requires time in the store before the reward.
        scene(0).addProperty("remainTime", 1);
        HomeActivity homeActivity = openHome();
        View floatMenu = homeActivity.findViewById(R.id.float_menu);

        floatMenu.performClick();
        ShadowActivity.IntentForResult store = shadowOf(homeActivity).getNextStartedActivityForResult();
        // This brand gets request code 1001 and an intent aimed at its own store package.
        assertEquals(1001, store.requestCode);
        assertEquals("com.xiaomi.market", store.intent.getPackage());
        // Returning at once, before the required time, shows a toast and saves nothing.
        home.pause().resume();
        assertEquals("还没有给好评哦!", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.records("sceneSave").isEmpty());

        floatMenu.performClick();
        home.pause();
        // Both the real clock and the looper clock move 1100 ms, so the time away exceeds the 1 s
        // remainTime whichever clock is read.
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        home.resume();
        assertEquals("领取成功，已为您去除广告24小时~", ShadowToast.getTextOfLatestToast());
        waitFor(() -> backend.records("sceneSave").size() == 1);
        assertEquals("2", backend.records("sceneSave").get(0).get("sceneGuideId").getAsString());
        waitFor(() -> floatMenu.getVisibility() == View.GONE);
    }

    @Test
    public void closedPromptComesBackAtMostFrequencyTimes() {
        // frequency 2 allows the closed prompt to return at most twice.
        scene(0).addProperty("frequency", 2);
        openHome();
        for (int i = 0; i < 2; i++) {
            ActivityController<MarketCommentActivity> prompt = promptAfterInterval();
            // refuse_iv closes the prompt without a reward.
            prompt.get().findViewById(com.leon.base.R.id.refuse_iv).performClick();
            assertTrue(prompt.get().isFinishing());
            prompt.pause().stop().destroy();
            // Home resumes before the next loop, and the loop then expects the prompt again after
            // a full interval.
            home.restart().resume();
        }
        // 180 s covers three more intervals with no third prompt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(180));
        assertNull(shadowOf(home.get()).peekNextStartedActivity());
        assertTrue(backend.records("sceneSave").isEmpty());
        assertTrue(!sp().getMarketCommented());
    }
}
