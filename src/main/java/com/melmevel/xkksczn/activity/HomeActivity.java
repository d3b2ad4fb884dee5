/*
 * Runs the home screen: a four-page pager with a bottom menu kept in step, a banner and draggable
 * float button for ads, and a reward where leaving a store review removes ads. Tapping the float
 * button sets a persisted "jumping" flag and opens the review flow; on return, onResume sees the
 * flag and calls marketCommentCallback, which reports the claim through sceneSave. The network
 * reply is passed through the handler as a message, so ad views are hidden on the main thread.
 */
package com.melmevel.xkksczn.activity;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.event.HomeMenuViewEvent;
import com.melmevel.xkksczn.fragment.WDFragment;
import com.melmevel.xkksczn.fragment.XGKFragment;
import com.melmevel.xkksczn.fragment.ZDXFragment;
import com.melmevel.xkksczn.fragment.ZXTDFragment;
import com.melmevel.xkksczn.widget.HomeMenuView;
import com.leon.base.ad.AdChaPingUtils;
import com.leon.base.adapter.ViewPagerAdapter;
import com.leon.base.base.BaseApp;
import com.leon.base.base.BaseHomeActivity;
import com.leon.base.base.BaseResult;
import com.leon.base.event.MarketCommentAdConfigEvent;
import com.leon.base.event.MarketCommentRemoveAdEvent;
import com.leon.base.listener.OnHttpListener;
import com.leon.base.utils.GsonUtil;
import com.leon.base.utils.HttpUtils;
import com.leon.base.utils.MarketCommentUtils;
import com.leon.base.utils.SPUtils;
import com.leon.base.utils.Utils;
import com.leon.base.widget.DragMenuView;
import com.leon.base.widget.MyToast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseHomeActivity {

    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.home_menu_view)
    HomeMenuView home_menu_view;
    @BindView(R.id.ad_layout)
    FrameLayout ad_layout;
    @BindView(R.id.float_menu)
    DragMenuView float_menu;

    /**
     * Kept apart from fragmentList because sceneSaveSuccess must call hideAd on this page.
     */
    private XGKFragment xgkFragment;
    private List<Fragment> fragmentList = new ArrayList<>();
    private ViewPagerAdapter adapter;

    @Override
    protected int getViewId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // Page order here sets the pager positions 0 to 3 that HomeMenuViewEvent positions and
        // statusChange indexes refer to.
        fragmentList.add(new ZDXFragment());
        xgkFragment = new XGKFragment();
        fragmentList.add(xgkFragment);
        fragmentList.add(new ZXTDFragment());
        fragmentList.add(new WDFragment());
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        view_pager.setAdapter(adapter);
        // A limit of 4 with only four pages keeps every page alive, so switching never recreates a
        // fragment.
        view_pager.setOffscreenPageLimit(4);
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and for setCurrentItem from homeMenuViewEvent, so the menu
                // highlight follows both.
                home_menu_view.statusChange(position);
                //切换tab加广告
                tabChangeAd();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setAdLayout(ad_layout);
        //广告浮标
        float_menu.setOnClickListener(new DragMenuView.OnClickListener() {
            @Override
            public void onClick(int x, int y) {
                marketComment();
            }
        });
        // A float status of 1 is the only value that shows the button.
        float_menu.setVisibility(SPUtils.getInstance(this).getAdSceneFloatStatus() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so ads stay hidden once the review reward has been
        // recorded.
        if (SPUtils.getInstance(this).getMarketCommented()) {
            ad_layout.setVisibility(View.GONE);
            float_menu.setVisibility(View.GONE);
        }
        // The jumping flag is set only by marketComment, so this path runs after the user came
        // back from the review flow.
        if (SPUtils.getInstance(this).getAdSceneFloatStatus() == 1 && SPUtils.getInstance(this).getMarketCommentFloatJumping()) {
            marketCommentCallback();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeMenuViewEvent(HomeMenuViewEvent homeMenuViewEvent) {
        // Menu taps arrive here and move the pager; onPageSelected then updates the menu and ad
        // counter.
        view_pager.setCurrentItem(homeMenuViewEvent.getPosition());
    }

    //切换tab 广告
    private void tabChangeAd() {
        // The logged count is the value before this switch increments it.
        Log.d("home_aty", "count " + count + " , ad_click_count " + SPUtils.getInstance(this).getTabChangeAdCount());
        if (SPUtils.getInstance(this).getTabChangeAdShow()
                && !SPUtils.getInstance(this).getMarketCommented()
                && SPUtils.getInstance(this).getTabChangeAdCount() > 0) {
            // count only increases while ads are enabled, so with a configured count of 3 the
            // interstitial appears on the 3rd, 6th, 9th qualifying switch.
            if (++count % SPUtils.getInstance(this).getTabChangeAdCount() == 0) {
                AdChaPingUtils.getInstance().showAD(this, SPUtils.getInstance(this).getTabChangeAdId());
            }
        }
    }

    /**
     * Lives only as long as this activity instance and is not saved, so it restarts at 0 when the
     * screen is recreated.
     */
    private int count;

    private void marketComment() {
        // Copies the stored praise text to the clipboard only when it is non-empty, then shows a
        // toast.
        if (!TextUtils.isEmpty(SPUtils.getInstance(this).getMarketCommentPraise())) {
            Utils.getInstance().copy(SPUtils.getInstance(this).getMarketCommentPraise(), this);
            MyToast.show(this, "已为您复制简便评论，粘贴即可使用");
        }

        // Must be set before leaving for the review flow, since onResume reads it on return.
        SPUtils.getInstance(this).setMarketCommentFloatJumping(true);
        MarketCommentUtils.getInstance().marketComment(this);
    }

    //场景广告  关闭 评论引导 页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void marketCommentAdConfigEvent(MarketCommentAdConfigEvent marketCommentAdConfigEvent) {
        Log.d("market_comment_aty", "评论去广告成功，再次请求广告配置成功，关闭页面");
        // Tells other screens to drop their ads and marks the review prompt as no longer showing.
        EventBus.getDefault().post(new MarketCommentRemoveAdEvent());
        SPUtils.getInstance(this).setMarketCommentShowing(false);
    }

    //场景广告  领取评论去广告  回调
    private void marketCommentCallback() {
        if (SPUtils.getInstance(this).getMarketCommentFloatJumping()) {
            // Cleared first so that a later onResume does not run the claim a second time for the
            // same jump.
            SPUtils.getInstance(this).setMarketCommentFloatJumping(false);
            String lowerCase = Build.BRAND.toLowerCase(Locale.ROOT);
            Log.d("market_comment_aty", "lowerCase " + lowerCase);
            // For these four brand names the claim proceeds only if getMarketCommentTime is true;
            // any other brand goes straight to sceneSave.
            if (lowerCase.equals("xiaomi") || lowerCase.equals("redmi") ||
                    lowerCase.equals("huawei") || lowerCase.equals("honor")) {
                Log.d("market_comment_aty", "time " + SPUtils.getInstance(this).getMarketCommentTime());
                if (SPUtils.getInstance(this).getMarketCommentTime()) {
                    MyToast.show(this, "领取成功，已为您去除广告" + SPUtils.getInstance(this).getMarketCommentBenefit() + "小时~");
                    sceneSave();
                } else {
                    MyToast.show(this, "还没有给好评哦!");
                }
            } else {
                sceneSave();
            }
        }
    }

    private void sceneSave() {
        // Sends the float scene id; both outcomes are turned into handler messages, what 1 for
        // success and what 0 with a message string.
        HttpUtils.getInstance().sceneSave(this, SPUtils.getInstance(this).getAdSceneFloatId(), new OnHttpListener() {
            @Override
            public void onSuccess(String res) {
                final BaseResult baseResult = GsonUtil.stringToObject(res, BaseResult.class);
                if (baseResult != null) {
                    // Only code 0 counts as success; it marks the reward as claimed, refetches ad
                    // config, then asks the handler to hide ads.
                    if (baseResult.getCode() == 0) {
                        //位置广告领取为已领取，对应页面隐藏
                        SPUtils.getInstance(HomeActivity.this).setMarketCommented(true);
                        //请求广告配置
                        HttpUtils.getInstance().adConfig(HomeActivity.this);
                        myHandler.obtainMessage(1).sendToTarget();
                    } else {
                        Message msg = myHandler.obtainMessage(0);
                        msg.obj = baseResult.getMsg();
                        msg.sendToTarget();
                    }
                } else {
                    // A reply that GsonUtil cannot turn into a BaseResult is reported with a fixed
                    // error text.
                    Message msg = myHandler.obtainMessage(0);
                    msg.obj = "服务器错误";
                    msg.sendToTarget();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Message msg = myHandler.obtainMessage(0);
                msg.obj = throwable.toString();
                msg.sendToTarget();
            }
        });
    }

    /**
     * Created as the activity is instantiated on the main thread, so the no-argument Handler binds
     * to the main looper and handleMessage runs there.
     */
    private MyHandler myHandler = new MyHandler(this);


    private void sceneSaveSuccess() {
        // Removes every ad surface in turn: the interstitial, the ad activity, the ad inside the
        // XGK page, the banner and the float button.
        AdChaPingUtils.getInstance().destoryAd();
        BaseApp.app.finishAdActivity();
        xgkFragment.hideAd();
        ad_layout.setVisibility(View.GONE);
        float_menu.setVisibility(View.GONE);
    }

    private void sceneSaveError(String message) {
        MyToast.show(this, message);
    }

    /**
     * Static, holding only a weak reference, so queued messages do not keep a finished activity
     * strongly reachable.
     */
    private static class MyHandler extends Handler {

        WeakReference<HomeActivity> weakReference;

        public MyHandler(HomeActivity homeActivity) {
            weakReference = new WeakReference<>(homeActivity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            HomeActivity homeActivity = weakReference.get();
            // what 0 carries an error string in obj and what 1 means success; any other value is
            // ignored.
            switch (msg.what) {
                case 0:
                    homeActivity.sceneSaveError((String) msg.obj);
                    break;
                case 1:
                    homeActivity.sceneSaveSuccess();
                    break;
            }
        }
    }
}
