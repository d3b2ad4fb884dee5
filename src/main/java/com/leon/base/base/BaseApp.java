/*
 * Application subclass that sets up process-wide services at start and serves as a shared registry
 * of activities. onCreate publishes the instance through the static app field, installs MultiDex,
 * registers MediationForegroundUtils for activity lifecycle callbacks and initializes xUtils. Ad
 * and analytics setup in initGromore and the network receiver are left for callers to invoke.
 * Separate fields hold the current ad activities so finishAdActivity can close them, and
 * activityList collects screens so that finishAllActivities can close them newest first.
 */
package com.leon.base.base;

import android.app.Application;
import android.content.IntentFilter;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;

import com.leon.base.activity.AppLooperAdActivity;
import com.leon.base.activity.MediationForegroundActivity;
import com.leon.base.activity.MediationForegroundSecondActivity;
import com.leon.base.ad.GromoreUtils;
import com.leon.base.ad.MediationForegroundUtils;
import com.leon.base.utils.NetworkChangeReceiver;
import com.leon.base.utils.SPUtils;
import com.leon.base.utils.Utils;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.xutils.x;

public class BaseApp extends Application {

    /**
     * Held only in memory, so the flag returns to false whenever the process restarts.
     */
    private boolean isUnShowBackAd;

    //app上下文
    public static BaseApp app;

    private AppLooperAdActivity appLooperAdActivity;

    private MediationForegroundActivity mediationForegroundActivity;

    private MediationForegroundSecondActivity mediationForegroundSecondActivity;


    // activity list
    private List<AppCompatActivity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();

        //敏感API设置"app是否安装到设备信息通知"能力的开关
        GlobalSetting.setEnableCollectAppInstallStatus(false);

        // Set in onCreate, so BaseApp.app is null until the application object has been created.
        app = this;
        MultiDex.install(this);

        // 回到前台时的后台开屏广告
        registerActivityLifecycleCallbacks(new MediationForegroundUtils());

        // Initializes the xUtils library with this application context.
        x.Ext.init(this);

        Log.d("base_app", "BaseApp 初始化");

    }

    /**
     * scjAppId goes only to GromoreUtils; the analytics key and channel name are read from SPUtils
     * and Utils at the moment of the call.
     */
    public void initGromore(Application application, String scjAppId) {
        GromoreUtils.getInstance().initGromore(application, scjAppId);
        UMConfigure.init(this, SPUtils.getInstance(application).getUmengAppId(), Utils.getInstance().getChannelName(application), UMConfigure.DEVICE_TYPE_PHONE, "");
    }


    public void registerNetworkReceiver() {
        IntentFilter filter = new IntentFilter();
        // Listens for the connectivity-change broadcast action given as a raw string.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        NetworkChangeReceiver mNetworkChangeReceiver = new NetworkChangeReceiver();
        registerReceiver(mNetworkChangeReceiver, filter);
    }


    public void setUnShowBackAd(boolean unShowBackAd) {
        isUnShowBackAd = unShowBackAd;
    }

    public boolean getUnShowBackAd() {
        return isUnShowBackAd;
    }


    public void addAppLooperAdActivity(AppLooperAdActivity activity) {
        // Holds one instance at a time; a second add replaces the first without finishing it.
        this.appLooperAdActivity = activity;
    }

    public void removeAppLooperAdActivity() {
        this.appLooperAdActivity = null;
    }


    public void addMediationForegroundActivity(MediationForegroundActivity activity) {
        this.mediationForegroundActivity = activity;
    }

    public void removeMediationForegroundActivity() {
        this.mediationForegroundActivity = null;
    }


    public void addMediationForegroundSecondActivity(MediationForegroundSecondActivity activity) {
        this.mediationForegroundSecondActivity = activity;
    }

    public void removeMediationForegroundSecondActivity() {
        this.mediationForegroundSecondActivity = null;
    }


    /**
     * Finishes whichever of the looper and first foreground ad activities is registered; clearing
     * the fields is left to the remove methods.
     */
    public void finishAdActivity() {
        if (appLooperAdActivity != null) {
            appLooperAdActivity.finish();
        }
        if (mediationForegroundActivity != null) {
            mediationForegroundActivity.finish();
        }
    }

    // add activity to list
    public void addActivity(AppCompatActivity activity) {
        // Duplicates are allowed, and removeActivity drops only the first matching entry.
        activityList.add(activity);
    }

    // remove activity from list
    public void removeActivity(AppCompatActivity activity) {
        activityList.remove(activity);
        Log.d("base_app_atys", "activityList size " + activityList.size());
    }


    public void finishAllActivities() {
        if (activityList.size() > 0) {
            // reverse the list
            Collections.reverse(activityList);

            Iterator<AppCompatActivity> iterator = activityList.iterator();
            while (iterator.hasNext()) {
                AppCompatActivity item = iterator.next();
                item.finish();
            }
        }
    }


}
