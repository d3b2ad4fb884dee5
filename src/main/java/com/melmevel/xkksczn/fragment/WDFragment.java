/*
 * Drives a screen of clickable rows that open other pages or helpers, a
 * personalised-recommendation switch stored through SPUtils, and a store-review reward flow. The
 * reward flow starts in pjyxClick, which sets isJumpMarketComment before opening the store. When
 * the user comes back, onResume or onActivityResult calls marketCommentCallback, which consumes
 * that flag and may call sceneSave. sceneSave reports to the server and sends the outcome through
 * MyHandler as message 1 or 0, which ends in sceneSaveSuccess or sceneSaveError. The EventBus
 * registration made in initViews is undone in onDestroy.
 */
package com.melmevel.xkksczn.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.iielse.switchbutton.SwitchView;
import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.activity.AboutUsActivity;
import com.leon.base.activity.FeedbackActivity;
import com.leon.base.activity.WebActivity;
import com.leon.base.ad.AdChaPingUtils;
import com.leon.base.base.BaseApp;
import com.leon.base.base.BaseFragment;
import com.leon.base.base.BaseResult;
import com.leon.base.dialog.YesNoDialog;
import com.leon.base.event.MarketCommentAdConfigEvent;
import com.leon.base.event.MarketCommentRemoveAdEvent;
import com.leon.base.event.ProxyEvent;
import com.leon.base.listener.OnHttpListener;
import com.leon.base.listener.OnYesNoListener;
import com.leon.base.utils.AppUtils;
import com.leon.base.utils.GsonUtil;
import com.leon.base.utils.HttpUtils;
import com.leon.base.utils.MarketCommentUtils;
import com.leon.base.utils.SPUtils;
import com.leon.base.utils.Utils;
import com.leon.base.widget.MyToast;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WDFragment extends BaseFragment
{

    @BindView(R.id.switch_view)
    SwitchView switch_view;
    @BindView(R.id.email_tv)
    TextView email_tv;
    private YesNoDialog yesNoDialog;
    @BindView(R.id.pjyx_layout)
    LinearLayout pjyx_layout;
    @BindView(R.id.bei_an_hao_tv)
    TextView bei_an_hao_tv;

    /**
     * Built with the fragment through Handler's no-argument constructor, so it uses the looper of
     * the thread that creates the fragment. The sceneSave callbacks post here, so the toast and
     * the ad teardown run on that looper.
     */
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Static and holding the fragment only weakly, so a queued message does not keep a destroyed
     * fragment alive. A message with what 1 means the save succeeded; what 0 carries the error
     * text in obj.
     */
    private static class MyHandler extends Handler
    {
        WeakReference<WDFragment> weakReference;

        public MyHandler(WDFragment fragment)
        {
            this.weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg)
        {
            WDFragment fragment = weakReference.get();
            // The fragment may be gone by the time the reply arrives: nothing to show then.
            if (fragment == null) return;
            switch (msg.what)
            {
                case 1:
                    fragment.sceneSaveSuccess();
                    break;
                case 0:
                    fragment.sceneSaveError((String) msg.obj);
                    break;
            }
        }
    }

    @Override
    protected int getViewId()
    {
        return R.layout.fragment_wd;
    }

    @Override
    protected void initDialogs()
    {
        // Confirmation for turning recommendations off. Only onConfirm stores false and closes the
        // switch; onCancel changes neither. The type argument is not used.
        yesNoDialog = new YesNoDialog(getContext(), new OnYesNoListener()
        {
            @Override
            public void onConfirm(int type)
            {
                SPUtils.getInstance(getContext()).setRecommendSwitch(false);
                switch_view.setOpened(false);
            }

            @Override
            public void onCancel()
            {

            }
        });
    }

    @Override
    protected void initViews()
    {
        // Must come first: every @BindView field used below stays null until binding is done.
        ButterKnife.bind(this, getFragmentView());

        // Paired with unregister in onDestroy. EventBus throws if the same subscriber registers
        // again without unregistering.
        EventBus.getDefault().register(this);

        bei_an_hao_tv.setText("备案: "+SPUtils.getInstance(getContext()).getBeiAnHao());

        // The switch takes its stored state before the listener is attached.
        switch_view.setOpened(SPUtils.getInstance(getContext()).getRecommendSwitch());
        switch_view.setOnStateChangedListener(new SwitchView.OnStateChangedListener()
        {
            @Override
            public void toggleToOn(SwitchView view)
            {
                SPUtils.getInstance(getContext()).setRecommendSwitch(true);
                view.setOpened(true);
            }

            @Override
            public void toggleToOff(SwitchView view)
            {
                // Off is not applied here. The switch and the stored flag change only when the
                // dialog is confirmed.
                yesNoDialog.show();
                yesNoDialog.setTitle("当你关闭个性化推荐后，应用将不再根据你的兴趣和行为来推荐相关内容。");
            }
        });
        email_tv.setText(SPUtils.getInstance(getContext()).getEmail());
    }

    @OnClick({R.id.collection_layout})
    public void collectionClick() {
    }

    @OnClick({R.id.feedback_layout})
    public void feedbackClick() {
        startActivity(FeedbackActivity.class);
    }

    @OnClick({R.id.bei_an_hao_tv})
    public void beiAnHaoClick() {
        Utils.getInstance().beiAnHaoJump(getContext());
    }

    /**
     * Set when the store is opened from this screen and cleared by marketCommentCallback, so the
     * reward check runs at most once per trip to the store.
     */
    private boolean isJumpMarketComment;
    @OnClick({R.id.pjyx_layout})
    public void pjyxClick() {
        // When a ready-made review text is stored, it is copied to the clipboard before the store
        // opens. An empty or missing value skips the copy, but the store still opens.
        if (!TextUtils.isEmpty(SPUtils.getInstance(getContext()).getMarketCommentPraise())) {
            Utils.getInstance().copy(SPUtils.getInstance(getContext()).getMarketCommentPraise(), getContext());
            MyToast.show(getContext(), "已为您复制简便评论，粘贴即可使用");
        }
        isJumpMarketComment = true;
        MarketCommentUtils.getInstance().marketComment(getActivity());
    }

    @OnClick({R.id.lxwm_layout})
    public void lxwmClick() {
        Utils.getInstance().email(getContext());
    }

    @OnClick({R.id.yhxy_layout})
    public void yhxyClick() {
        AppUtils.getInstance().yongHuXieYi(getContext());
    }

    @OnClick({R.id.fwxy_layout})
    public void fwxyClick() {
        // Calls the same helper as yhxyClick.
        AppUtils.getInstance().yongHuXieYi(getContext());
    }

    @OnClick({R.id.gywm_layout})
    public void gywmClick() {
        startActivity(AboutUsActivity.class);
    }

    @OnClick({R.id.yszc_layout})
    public void yszcClick() {
        AppUtils.getInstance().yinSiZhengCe(getContext());
    }

    @OnClick({R.id.sdk_layout})
    public void sdkClick() {
        AppUtils.getInstance().sdkList(getContext());
    }

    @OnClick({R.id.sjqd_layout})
    public void sjqdClick() {
        AppUtils.getInstance().gongXiangQingDan(getContext());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void proxyEvent(ProxyEvent proxyEvent) {
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra("title", proxyEvent.getTitle());
        intent.putExtra("url", proxyEvent.getUrl());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void marketCommentAdConfigEvent(MarketCommentAdConfigEvent marketCommentAdConfigEvent) {
        Log.d("market_comment_aty", "评论去广告成功，再次请求广告配置成功，关闭页面");
        EventBus.getDefault().post(new MarketCommentRemoveAdEvent());
        SPUtils.getInstance(getContext()).setMarketCommentShowing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("market_comment_aty", "onResume");
        // Rechecked on every resume, so the review row hides once a successful sceneSave has
        // stored setMarketCommented(true).
        pjyx_layout.setVisibility(SPUtils.getInstance(getContext()).getMarketCommented() ? View.GONE : View.VISIBLE);
        // Both this and onActivityResult can fire after returning from the store. The flag inside
        // marketCommentCallback limits the work to one run.
        if (SPUtils.getInstance(getContext()).getAdSceneFixedStatus() == 1) {
            marketCommentCallback();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("market_comment_aty", "onActivityResult requestCode " + requestCode);
        // Only request codes 1001 and 1002 count, and only while the fixed ad scene status is 1.
        // For example, requestCode 1001 with status 0 does nothing.
        if ((requestCode == 1001 || requestCode == 1002) && SPUtils.getInstance(getContext()).getAdSceneFixedStatus() == 1) {
            marketCommentCallback();
        }
    }

    private void marketCommentCallback() {
        // The flag is cleared before any check. After a refused check, the user has to tap the
        // review row again to retry.
        if (isJumpMarketComment) {
            isJumpMarketComment = false;
            // Locale.ROOT keeps the lowercase comparison independent of the device language.
            String lowerCase = Build.BRAND.toLowerCase(Locale.ROOT);
            Log.d("market_comment_aty", "lowerCase " + lowerCase);
            // For these four brands the reward also needs getMarketCommentTime() to be true. Any
            // other brand goes straight to sceneSave without that check.
            if (lowerCase.equals("xiaomi") || lowerCase.equals("redmi") || lowerCase.equals("huawei") || lowerCase.equals("honor")) {
                Log.d("market_comment_aty", "time " + SPUtils.getInstance(getContext()).getMarketCommentTime());
                if (SPUtils.getInstance(getContext()).getMarketCommentTime()) {
                    MyToast.show(getContext(), "领取成功，已为您去除广告" + SPUtils.getInstance(getContext()).getMarketCommentBenefit() + "小时~");
                    sceneSave();
                } else {
                    MyToast.show(getContext(), "还没有给好评哦!");
                }
            } else {
                sceneSave();
            }
        }
    }


    private void sceneSave() {
        // Sends the stored fixed ad scene id to the server.
        HttpUtils.getInstance().sceneSave(getContext(), SPUtils.getInstance(getContext()).getAdSceneFixedId(), new OnHttpListener() {
            @Override
            public void onSuccess(String jsonData) {
                BaseResult baseResult = GsonUtil.stringToObject(jsonData, BaseResult.class);
                if (baseResult != null) {
                    // Code 0 means success: the row is marked commented, the ad config is
                    // requested again, and message 1 is sent. Any other code sends message 0 with
                    // the server's msg.
                    if (baseResult.getCode() == 0) {
                        SPUtils.getInstance(getContext()).setMarketCommented(true);
                        HttpUtils.getInstance().adConfig(getContext());
                        myHandler.obtainMessage(1).sendToTarget();
                    } else {
                        Message message = myHandler.obtainMessage(0);
                        message.obj = baseResult.getMsg();
                        message.sendToTarget();
                    }
                } else {
                    // A body that parses to null gets a fixed error text instead.
                    Message message = myHandler.obtainMessage(0);
                    message.obj = "服务器错误";
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Message message = myHandler.obtainMessage(0);
                // On a failure, the throwable's toString text becomes the toast.
                message.obj = throwable.toString();
                message.sendToTarget();
            }
        });
    }

    /**
     * Runs on the handler's looper after a successful save. It tears down the ad and finishes the
     * ad activity through BaseApp.
     */
    private void sceneSaveSuccess() {
        AdChaPingUtils.getInstance().destoryAd();
        BaseApp.app.finishAdActivity();
    }

    private void sceneSaveError(String errorTip) {
        MyToast.show(getContext(), errorTip);
    }
}
