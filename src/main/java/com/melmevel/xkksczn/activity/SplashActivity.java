/*
 * Entry screen that gates the splash flow on user agreement. If SPUtils has no stored agreement, a
 * UserAgreeDialog is shown: refusing closes the activity and agreeing starts the splash. Otherwise
 * the splash starts at once. initSplash passes the app instance, the ad container and the app name
 * to the base class's splashInit and starts the progress bar. goHome, overridden from the base
 * class, opens HomeActivity.
 */
package com.melmevel.xkksczn.activity;

import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevel.xkksczn.App;
import com.melmevel.xkksczn.R;
import com.leon.base.base.BaseSplashActivity;
import com.leon.base.dialog.UserAgreeDialog;
import com.leon.base.listener.OnUserAgreeListener;
import com.leon.base.utils.SPUtils;
import com.leon.base.widget.SplashProgressBarView;

public class SplashActivity extends BaseSplashActivity {

    @BindView(R.id.splash_pb)
    SplashProgressBarView splash_pb;
    @BindView(R.id.ad_layout)
    FrameLayout ad_layout;
    private UserAgreeDialog userAgreeDialog;

    @Override
    protected int getViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initDialogs() {
        userAgreeDialog = new UserAgreeDialog(this, new OnUserAgreeListener() {
            @Override
            public void onRefuse() {
                finish();
            }

            @Override
            public void onAgreen() {
                initSplash();
            }
        });
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        if (!SPUtils.getInstance(this).getUserAgree()) {
            userAgreeDialog.show();
        } else {
            initSplash();
        }
    }

    private void initSplash() {
        splashInit(App.app, ad_layout, getResources().getString(R.string.app_name));
        splash_pb.start();
    }

    @Override
    protected void goHome() {
        startActivity(HomeActivity.class);
        // Finishing removes the splash from the back stack, so Back from HomeActivity does not
        // return here.
        finish();
    }

}
