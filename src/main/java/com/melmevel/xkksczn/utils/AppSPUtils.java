/*
 * Stores three date strings in the private SharedPreferences file gao_kao_sp, through one static
 * SharedPreferences and one static Editor shared by all callers. getInstance creates the instance
 * and opens the file through App.app, so App.app must be set before the first call. Each setter
 * writes one key and commits synchronously, and each getter returns null if its key was never
 * written.
 */
package com.melmevel.xkksczn.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melmevel.xkksczn.App;

public class AppSPUtils {
    private static AppSPUtils utils;
    private static SharedPreferences sp;
    private static SharedPreferences.Editor editor;

    public static AppSPUtils getInstance() {
        if (utils == null)
            synchronized (AppSPUtils.class) {
                utils = new AppSPUtils();
            }
        // init runs on every call but opens the preferences and the editor only once.
        init();
        return utils;
    }

    private static void init() {
        if (sp == null)
            sp = App.app.getSharedPreferences("gao_kao_sp", Context.MODE_PRIVATE);
        if (editor == null)
            editor = sp.edit();
    }

    /**
     * 记录查分日期
     */
    public void setChaFenDate(String date) {
        editor.putString("cha_fen_date", date);
        // commit writes to disk before it returns, so this call blocks the calling thread.
        editor.commit();
    }

    public String getChaFenDate() {
        return sp.getString("cha_fen_date", null);
    }

    /**
     * 记录志愿填报日期
     */
    public void setZhiYuanTianBaoDate(String date) {
        editor.putString("zhi_yuan_tian_bao_date", date);
        editor.commit();
    }

    public String getZhiYuanTianBaoDate() {
        return sp.getString("zhi_yuan_tian_bao_date", null);
    }

    /**
     * 记录录取查询日期
     */
    public void setLuQuChaXunDate(String date) {
        editor.putString("lu_qu_cha_xun_date", date);
        editor.commit();
    }

    public String getLuQuChaXunDate() {
        return sp.getString("lu_qu_cha_xun_date", null);
    }
}
