/*
 * Shows a prompt asking the user to review the app in an app market, and rewards a confirmed
 * review by reporting it to the server so ads are removed. Tapping the comment image copies any
 * stored praise text to the clipboard, sets isJumpMarketComment and hands off to
 * MarketCommentUtils. When the user returns, onResume (or onActivityResult with request code 1001
 * or 1002) runs marketCommentCallback, which clears the flag so the check runs once per jump. A
 * confirmed review calls sceneSave, whose HTTP outcome goes through MyHandler to sceneSaveSuccess
 * or sceneSaveError, and both of these close the page.
 */
package com.leon.base.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.leon.base.R;
import com.leon.base.ad.AdChaPingUtils;
import com.leon.base.base.BaseApp;
import com.leon.base.base.BaseNoThemeActivity;
import com.leon.base.base.BaseResult;
import com.leon.base.event.MarketCommentAdConfigEvent;
import com.leon.base.event.MarketCommentRemoveAdEvent;
import com.leon.base.listener.OnHttpListener;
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

public class MarketCommentActivity extends BaseNoThemeActivity implements View.OnClickListener {

    /**
     * Built during field initialisation on the thread that creates the activity, so its messages
     * are handled on that thread's looper rather than on the HTTP callback's thread.
     */
    private MyHandler myHandler = new MyHandler(this);

    private ImageView comment_iv;
    private ImageView refuse_iv;

    /**
     * Set only by the comment button, and read and cleared by marketCommentCallback. Because of
     * this, a resume after any other pause does not trigger the reward check.
     */
    private boolean isJumpMarketComment;

    @Override
    protected int getViewId() {
        return R.layout.activity_market_comment;
    }

    @Override
    protected void initViews() {
        // Marks the prompt as visible in preferences; onDestroy resets it, and the success and
        // error paths also reset it before finishing.
        SPUtils.getInstance(this).setMarketCommentShowing(true);
        // Paired with unregister in onDestroy; without this the ad-config subscriber below never
        // receives events.
        EventBus.getDefault().register(this);
        BaseApp.app.addActivity(this);
        comment_iv = findViewById(R.id.comment_iv);
        comment_iv.setOnClickListener(this);
        refuse_iv = findViewById(R.id.refuse_iv);
        refuse_iv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.comment_iv) {
            // 去评论
            if (!TextUtils.isEmpty(SPUtils.getInstance(this).getMarketCommentPraise())) {
                // Copying happens before the market jump, so the text is already on the clipboard
                // when the review page opens.
                Utils.getInstance().copy(SPUtils.getInstance(this).getMarketCommentPraise(), this);
                MyToast.show(this, "已为您复制简便评论，粘贴即可使用");
            }
            // Set before the jump so the onResume that follows the return sees it.
            isJumpMarketComment = true;
            MarketCommentUtils.getInstance().marketComment(this);
        } else if (view.getId() == R.id.refuse_iv) {
            // 关闭
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void marketCommentAdConfigEvent(MarketCommentAdConfigEvent event) {
        Log.d("market_comment_aty", "评论去广告成功，再次请求广告配置成功，关闭页面");
        // Relays a MarketCommentRemoveAdEvent to other subscribers before closing this page; runs
        // on the main thread.
        EventBus.getDefault().post(new MarketCommentRemoveAdEvent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApp.app.removeActivity(this);
        SPUtils.getInstance(this).setMarketCommentShowing(false);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("market_comment_aty", "onResume");
        // On first display the flag is false and nothing happens; after a market jump this runs
        // the reward check.
        marketCommentCallback();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("market_comment_aty", "onActivityResult requestCode " + requestCode);
        // Only request codes 1001 and 1002 re-run the check; since the flag is cleared on first
        // use, a resume plus this call still checks only once.
        if (requestCode == 1001 || requestCode == 1002) {
            marketCommentCallback();
        }
    }

    private void marketCommentCallback() {
        if (isJumpMarketComment) {
            isJumpMarketComment = false;
            // 小米、华为用户判断是否已去应用市场给好评，其他用户默认已评
            String lowerCase = Build.BRAND.toLowerCase(Locale.ROOT);
            Log.d("market_comment_aty", "lowerCase " + lowerCase);
            // For the four listed brands the review counts only if getMarketCommentTime returns
            // true; for any other brand sceneSave runs directly.
            if (lowerCase.equals("xiaomi") || lowerCase.equals("redmi") ||
                    lowerCase.equals("huawei") || lowerCase.equals("honor")) {
                Log.d("market_comment_aty", "time " + SPUtils.getInstance(this).getMarketCommentTime());
                if (SPUtils.getInstance(this).getMarketCommentTime()) {
                    // The message embeds the stored benefit value; for example, a stored 24 gives
                    // a toast naming 24 hours.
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
        // Sends the stored ad scene config id. The listener turns each outcome into a handler
        // message: what 1 for success, or what 0 with the error text in obj.
        HttpUtils.getInstance().sceneSave(this, SPUtils.getInstance(this).getAdSceneConfigId(), new OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                BaseResult baseResult = GsonUtil.stringToObject(result, BaseResult.class);
                if (baseResult != null) {
                    // Code 0 stores the commented flag and re-requests ad config before message 1
                    // closes the page. Another code passes the server's message, and a null parse
                    // passes a fixed server-error text.
                    if (baseResult.getCode() == 0) {
                        SPUtils.getInstance(MarketCommentActivity.this).setMarketCommented(true);
                        HttpUtils.getInstance().adConfig(MarketCommentActivity.this);
                        myHandler.obtainMessage(1).sendToTarget();
                    } else {
                        Message msg = myHandler.obtainMessage(0);
                        msg.obj = baseResult.getMsg();
                        msg.sendToTarget();
                    }
                } else {
                    Message msg = myHandler.obtainMessage(0);
                    msg.obj = "服务器错误";
                    msg.sendToTarget();
                }
            }

            @Override
            public void onError(Throwable e) {
                Message msg = myHandler.obtainMessage(0);
                // Exceptions reach the user as their toString text.
                msg.obj = e.toString();
                msg.sendToTarget();
            }
        });
    }

    /**
     * Static, holding only a WeakReference, so a pending message does not keep the activity
     * reachable.
     */
    private static class MyHandler extends Handler {

        WeakReference<MarketCommentActivity> weakReference;

        public MyHandler(MarketCommentActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            final MarketCommentActivity mActivity = weakReference.get();

            // Message 0 carries a String in obj and message 1 carries nothing; other what values
            // are ignored.
            switch (msg.what) {
                case 0:
                    mActivity.sceneSaveError((String) msg.obj);
                    break;
                case 1:
                    mActivity.sceneSaveSuccess();
                    break;
            }

        }

    }

    private void sceneSaveSuccess() {
        // Destroys the interstitial held by AdChaPingUtils and has BaseApp finish ad activities
        // before the showing flag is cleared.
        AdChaPingUtils.getInstance().destoryAd();
        BaseApp.app.finishAdActivity();
        SPUtils.getInstance(this).setMarketCommentShowing(false);
        finish();
    }

    private void sceneSaveError(String msg) {
        MyToast.show(this, msg);
        SPUtils.getInstance(this).setMarketCommentShowing(false);
        finish();
    }

}
