/*
 * Persists the library's settings as typed key/value pairs in one private preferences file,
 * through a shared instance whose file handle getInstance refreshes from the caller's context.
 * Setters go through the put overloads, which apply changes asynchronously. Getters go through
 * str, bool and num, which give "", false and 0 for keys never written, except the few getters
 * that pass their own default. Because apply updates the in-memory copy at once, a value set here
 * is seen by the very next get. getMarketCommentTime combines the stored jump time and delay to
 * decide whether a store visit has lasted long enough.
 */
package com.leon.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * The base library's settings, all in the "base_sp" preferences file.
 */
public class SPUtils {
    /**
     * One instance is shared by all callers, and its sp field is replaced on every getInstance
     * call, so all holders read the file from the latest caller's context.
     */
    private static SPUtils utils;
    /**
     * Assigned by getInstance before the instance is returned, so every instance handed out by
     * getInstance has it set.
     */
    private SharedPreferences sp;

    /**
     * The file is taken from the given context on every call, so a new Application (as each
     * Robolectric test makes) never sees an older one's values.
     */
    public static SPUtils getInstance(Context context) {
        if (utils == null) {
            synchronized (SPUtils.class) {
                utils = new SPUtils();
            }
        }
        // The application context is used so that holding the preferences does not keep an
        // Activity alive.
        utils.sp = context.getApplicationContext().getSharedPreferences("base_sp", Context.MODE_PRIVATE);
        return utils;
    }

    /**
     * apply writes to memory at once and to disk in the background, reporting no result; a null
     * value removes the key, so it reads back as "".
     */
    private void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    private void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    private void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * A missing key reads as "", never null, so callers check for an empty string to find an id
     * that was never stored.
     */
    private String str(String key) {
        return sp.getString(key, "");
    }

    /**
     * A missing key reads as false, so a flag is off until its setter is called with true.
     */
    private boolean bool(String key) {
        return sp.getBoolean(key, false);
    }

    /**
     * A missing key reads as 0; for example getAdSceneLooperSecond gives 0 until an interval is
     * stored, and MarketCommentUtils then re-checks every second.
     */
    private int num(String key) {
        return sp.getInt(key, 0);
    }

    // ---------- consent, reports, app ----------
    public void setUserAgree(boolean v) { put("user_agree", v); }
    /**
     * False until setUserAgree(true) is stored.
     */
    public boolean getUserAgree() { return bool("user_agree"); }
    public void setShuangDianHttp(boolean v) { put("shuang_dian_http", v); }
    public boolean getShuangDianHttp() { return bool("shuang_dian_http"); }
    public void setVpnHttpUp(boolean v) { put("vpn_http_up", v); }
    public boolean getVpnHttpUp() { return bool("vpn_http_up"); }
    public int getThemeIndex() { return num("theme_index"); }
    public void setRecommendSwitch(boolean v) { put("recommend_switch", v); }
    /**
     * Defaults to true, unlike the other flags, so the switch is on until
     * setRecommendSwitch(false) is stored.
     */
    public boolean getRecommendSwitch() { return sp.getBoolean("recommend_switch", true); }
    public void setFeedbackImagePermission(boolean v) { put("feedback_image_permission", v); }
    public boolean getFeedbackImagePermission() { return bool("feedback_image_permission"); }
    public void setApkUrl(String v) { put("apk_url", v); }
    /**
     * The list is stored as one JSON array string, for example a list of "a" and "b" becomes
     * ["a","b"].
     */
    public void setAppShield(List<String> v) { put("app_shield", GsonUtil.objectToString(v)); }
    public void setGuideVipShow(boolean v) { put("guide_vip_show", v); }
    public void setAdSDKInit(boolean v) { put("ad_sdk_init", v); }
    // true until getFeatureList has stored scene 5, so a first start initialises the ad SDK
    public boolean getAdSDKInit() { return sp.getBoolean("ad_sdk_init", true); }

    // ---------- ids from appInterface / wechatConfig / appInfo ----------
    public void setProductId(String v) { put("product_id", v); }
    /**
     * Each id in this group reads as "" until its setter has stored a value.
     */
    public String getProductId() { return str("product_id"); }
    public void setGromoreAppId(String v) { put("gromore_app_id", v); }
    public String getGromoreAppId() { return str("gromore_app_id"); }
    public void setAdsparkId(String v) { put("adspark_id", v); }
    public String getAdsparkId() { return str("adspark_id"); }
    public void setAdSparkBdDid(String v) { put("ad_spark_bd_did", v); }
    public String getAdSparkBdDid() { return str("ad_spark_bd_did"); }
    public void setUmengAppId(String v) { put("umeng_app_id", v); }
    public String getUmengAppId() { return str("umeng_app_id"); }
    public void setVivoAppId(String v) { put("vivo_app_id", v); }
    public void setWxAppId(String v) { put("wx_app_id", v); }
    public void setWxAppSecret(String v) { put("wx_app_secret", v); }
    public void setWechatAppId(String v) { put("wechat_app_id", v); }
    public void setWechatSecret(String v) { put("wechat_secret", v); }
    public void setRegisterCode(String v) { put("register_code", v); }
    public void setEmail(String v) { put("email", v); }
    public String getEmail() { return str("email"); }
    public void setBeiAnHao(String v) { put("bei_an_hao", v); }
    public String getBeiAnHao() { return str("bei_an_hao"); }
    /**
     * Stored as plain text like the ids above; "" until set.
     */
    public void setOaid(String v) { put("oaid", v); }
    public String getOaid() { return str("oaid"); }

    // ---------- user ----------
    public void setLoginSuccess(boolean v) { put("login_success", v); }
    public void setUserId(String v) { put("user_id", v); }
    public String getUserId() { return str("user_id"); }
    public void setUserName(String v) { put("user_name", v); }
    public void setUserAvatar(String v) { put("user_avatar", v); }
    public void setUserToken(String v) { put("user_token", v); }
    /**
     * "" until a token is stored.
     */
    public String getUserToken() { return str("user_token"); }
    public void setUserRefreshToken(String v) { put("user_refresh_token", v); }
    public void setUserRemark(String v) { put("user_remark", v); }
    public void setVip(boolean v) { put("vip", v); }
    public void setVipEndTime(String v) { put("vip_end_time", v); }

    // ---------- ad positions (adConfig) ----------
    public void setSplashAdId(String v) { put("splash_ad_id", v); }
    /**
     * Each ad position pairs an id with a show flag; both read as "" and false until set, so a
     * position never configured reads as switched off.
     */
    public String getSplashAdId() { return str("splash_ad_id"); }
    public void setSplashAdShow(boolean v) { put("splash_ad_show", v); }
    public boolean getSplashAdShow() { return bool("splash_ad_show"); }
    public void setSplashSecondAdId(String v) { put("splash_second_ad_id", v); }
    public void setSplashSecondAdShow(boolean v) { put("splash_second_ad_show", v); }
    public void setBackgroundAd(String v) { put("background_ad", v); }
    public String getBackgroundAd() { return str("background_ad"); }
    public void setBackgroundAdShow(boolean v) { put("background_ad_show", v); }
    public boolean getBackgroundAdShow() { return bool("background_ad_show"); }
    /**
     * Stored as an int; reads as 0 until set.
     */
    public void setBackgroundAdTime(int v) { put("background_ad_time", v); }
    public int getBackgroundAdTime() { return num("background_ad_time"); }
    public void setBackgroundSecondAd(String v) { put("background_second_ad", v); }
    public String getBackgroundSecondAd() { return str("background_second_ad"); }
    public void setBackgroundSecondAdShow(boolean v) { put("background_second_ad_show", v); }
    public boolean getBackgroundSecondAdShow() { return bool("background_second_ad_show"); }
    public void setBackgroundFlashAdId(String v) { put("background_flash_ad_id", v); }
    public String getBackgroundFlashAdId() { return str("background_flash_ad_id"); }
    public void setBackgroundFlashAdShow(boolean v) { put("background_flash_ad_show", v); }
    public boolean getBackgroundFlashAdShow() { return bool("background_flash_ad_show"); }
    public void setTabChangeAdId(String v) { put("tab_change_ad_id", v); }
    public String getTabChangeAdId() { return str("tab_change_ad_id"); }
    public void setTabChangeAdShow(boolean v) { put("tab_change_ad_show", v); }
    public boolean getTabChangeAdShow() { return bool("tab_change_ad_show"); }
    /**
     * Reads as 0 until a count is stored.
     */
    public void setTabChangeAdCount(int v) { put("tab_change_ad_count", v); }
    public int getTabChangeAdCount() { return num("tab_change_ad_count"); }
    public void setXinXiLiuAdId(String v) { put("xin_xi_liu_ad_id", v); }
    public String getXinXiLiuAdId() { return str("xin_xi_liu_ad_id"); }
    public void setXinXiLiuAdShow(boolean v) { put("xin_xi_liu_ad_show", v); }
    public boolean getXinXiLiuAdShow() { return bool("xin_xi_liu_ad_show"); }
    public void setInfoAdId(String v) { put("info_ad_id", v); }
    public String getInfoAdId() { return str("info_ad_id"); }
    public void setInfoAdShow(boolean v) { put("info_ad_show", v); }
    public boolean getInfoAdShow() { return bool("info_ad_show"); }
    public void setHomeFlashAdId(String v) { put("home_flash_ad_id", v); }
    public String getHomeFlashAdId() { return str("home_flash_ad_id"); }
    public void setHomeFlashAdShow(boolean v) { put("home_flash_ad_show", v); }
    public boolean getHomeFlashAdShow() { return bool("home_flash_ad_show"); }
    public void setExitAppAdId(String v) { put("exit_app_ad_id", v); }
    public String getExitAppAdId() { return str("exit_app_ad_id"); }
    public void setExitAppAdShow(boolean v) { put("exit_app_ad_show", v); }
    public boolean getExitAppAdShow() { return bool("exit_app_ad_show"); }
    public void setAppLooperAdId(String v) { put("app_looper_ad_id", v); }
    public String getAppLooperAdId() { return str("app_looper_ad_id"); }
    public void setAppLooperAdShow(boolean v) { put("app_looper_ad_show", v); }
    public boolean getAppLooperAdShow() { return bool("app_looper_ad_show"); }
    /**
     * Reads as 0 until a time is stored.
     */
    public void setAppLooperAdTime(int v) { put("app_looper_ad_time", v); }
    public int getAppLooperAdTime() { return num("app_looper_ad_time"); }
    public void setAppLooperAdClose(boolean v) { put("app_looper_ad_close", v); }
    // true until a looper ad opens: none is open yet
    public boolean getAppLooperAdClose() { return sp.getBoolean("app_looper_ad_close", true); }

    // ---------- review-for-no-ads scenes (sceneConfig, scenePraise, expireStatus) ----------
    public void setAdSceneConfigId(String v) { put("ad_scene_config_id", v); }
    /**
     * The scene ids read as "" and their statuses as 0 until set.
     */
    public String getAdSceneConfigId() { return str("ad_scene_config_id"); }
    public void setAdSceneStatus(int v) { put("ad_scene_status", v); }
    /**
     * MarketCommentUtils posts prompts only while this is 1; the default 0 keeps the prompt scene
     * off once an interval is known.
     */
    public int getAdSceneStatus() { return num("ad_scene_status"); }
    public void setAdSceneLooperSecond(int v) { put("ad_scene_looper_second", v); }
    /**
     * Seconds between prompt checks; for example 30 makes the looper task run every 30000 ms,
     * while 0 makes it poll every second.
     */
    public int getAdSceneLooperSecond() { return num("ad_scene_looper_second"); }
    public void setAdSceneFloatId(String v) { put("ad_scene_float_id", v); }
    public String getAdSceneFloatId() { return str("ad_scene_float_id"); }
    public void setAdSceneFloatStatus(int v) { put("ad_scene_float_status", v); }
    public int getAdSceneFloatStatus() { return num("ad_scene_float_status"); }
    public void setAdSceneFixedId(String v) { put("ad_scene_fixed_id", v); }
    public String getAdSceneFixedId() { return str("ad_scene_fixed_id"); }
    public void setAdSceneFixedStatus(int v) { put("ad_scene_fixed_status", v); }
    public int getAdSceneFixedStatus() { return num("ad_scene_fixed_status"); }
    public void setMarketCommentBenefit(int v) { put("market_comment_benefit", v); }
    public int getMarketCommentBenefit() { return num("market_comment_benefit"); }
    public void setMarketCommentShowCount(int v) { put("market_comment_show_count", v); }
    /**
     * Caps the prompts posted in one looper run: with 3, at most three are posted; with 0, the
     * task stops on its first run after an interval is known.
     */
    public int getMarketCommentShowCount() { return num("market_comment_show_count"); }
    public void setMarketCommentDisTime(int v) { put("market_comment_dis_time", v); }
    /**
     * Seconds the store visit must last; getMarketCommentTime multiplies it by 1000 to compare
     * with milliseconds.
     */
    public int getMarketCommentDisTime() { return num("market_comment_dis_time"); }
    public void setMarketCommentPraise(String v) { put("market_comment_praise", v); }
    public String getMarketCommentPraise() { return str("market_comment_praise"); }
    public void setMarketCommented(boolean v) { put("market_commented", v); }
    /**
     * Once true, the looper task returns on its next run and posts no more prompts.
     */
    public boolean getMarketCommented() { return bool("market_commented"); }
    public void setMarketCommentShowing(boolean v) { put("market_comment_showing", v); }
    /**
     * While true, the looper task skips that tick's prompt without counting it toward the cap.
     */
    public boolean getMarketCommentShowing() { return bool("market_comment_showing"); }
    public void setMarketCommentFloatJumping(boolean v) { put("market_comment_float_jumping", v); }
    public boolean getMarketCommentFloatJumping() { return bool("market_comment_float_jumping"); }
    /**
     * Stored with putLong because millisecond timestamps exceed the int range the int overload
     * would hold.
     */
    public void setMarketCommentJumpTime(long v) { sp.edit().putLong("market_comment_jump_time", v).apply(); }
    /**
     * 0 means no store jump has been recorded.
     */
    public long getMarketCommentJumpTime() { return sp.getLong("market_comment_jump_time", 0); }

    /**
     * True when a store jump was recorded and at least MarketCommentDisTime seconds have passed
     * since it.
     */
    public boolean getMarketCommentTime() {
        // A stored 0 means no jump was recorded, which makes the result false.
        long jump = getMarketCommentJumpTime();
        // The 1000L keeps the product in long arithmetic. Example: a jump at 1,000,000 ms with a
        // delay of 30 gives true from 1,030,000 ms on; with a delay of 0, any recorded jump gives
        // true at once.
        return jump > 0 && System.currentTimeMillis() - jump >= getMarketCommentDisTime() * 1000L;
    }
}
