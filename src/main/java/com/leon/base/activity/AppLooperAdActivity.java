/*
 * Shows an ad whose id is stored in SPUtils, on a window with a translucent status bar and dark
 * status-bar text. The activity registers itself with BaseApp, both as the looper-ad activity and
 * in the activity list, and onDestroy removes both entries. Closing the ad and destroying the
 * activity each set the close flag in SPUtils to true.
 */
package com.leon.base.activity;

import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.leon.base.R;
import com.leon.base.ad.AdChaPingAppLooperUtils;
import com.leon.base.base.BaseApp;
import com.leon.base.base.BaseNoThemeActivity;
import com.leon.base.listener.OnAdChaPingAppLooperListener;
import com.leon.base.utils.AndroidWorkaround;
import com.leon.base.utils.SPUtils;

/**
 *   An app-switching ad displays an activity
 * */
public class AppLooperAdActivity extends BaseNoThemeActivity {
    @Override
    protected int getViewId() {
        return R.layout.activity_app_looper_ad;
    }

    @Override
    protected void initViews() {
        immerse();
        setStatusBarFontColor(true);
        // BaseApp keeps this instance in its looper-ad slot and its activity list until onDestroy
        // removes it from both.
        BaseApp.app.addAppLooperAdActivity(this);
        BaseApp.app.addActivity(this);

        AdChaPingAppLooperUtils.getInstance(new OnAdChaPingAppLooperListener() {
            @Override
            public void onAdClose() {
                // The flag is set before finish. onDestroy sets it again, so it is also set when
                // the activity ends without the ad's close callback.
                SPUtils.getInstance(AppLooperAdActivity.this).setAppLooperAdClose(true);
                finish();
            }
        }).showAD(this, SPUtils.getInstance(this).getAppLooperAdId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApp.app.removeAppLooperAdActivity();
        BaseApp.app.removeActivity(this);
        SPUtils.getInstance(this).setAppLooperAdClose(true);
    }


    private void immerse() {
        Log.d("base_aty", "1");
        Window window = getWindow();
        //透明状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // The content view is adjusted by AndroidWorkaround only on devices that report a
        // navigation bar.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            View content = findViewById(android.R.id.content);
            AndroidWorkaround.assistActivity(content);
        }
    }

    /**
     *   更改  状态栏 字体颜色
     * */
    @Override
    public void setStatusBarFontColor(boolean fontDark) {
        Window window = getWindow();
        if (fontDark) {
            // setSystemUiVisibility replaces the whole flag set, so any system UI flags set
            // earlier are cleared rather than combined.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
}
