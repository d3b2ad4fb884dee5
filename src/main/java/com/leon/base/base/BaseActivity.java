/*
 * Base screen that subclasses extend by overriding getViewId, initDialogs, initViews and
 * isStatusBarEnabled. onCreate applies the saved theme, inflates the layout and applies the status
 * bar style when enabled. It then creates the loading and permission dialogs and only after that
 * calls the two init hooks. One theme index read from SPUtils drives both the night mode chosen in
 * theme() and the font choice in isStatusBarDarkFont, so index 2 means a dark theme with light
 * status-bar text.
 */
package com.leon.base.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.gyf.immersionbar.ImmersionBar;
import com.leon.base.R;
import com.leon.base.dialog.LoadingDialog;
import com.leon.base.dialog.PermissionDialog;
import com.leon.base.utils.AndroidWorkaround;
import com.leon.base.utils.SPUtils;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class BaseActivity extends AppCompatActivity {

    /**
     * Built lazily by getStatusBarConfig, so createStatusBarConfig runs at most once per activity
     * instance.
     */
    private ImmersionBar mImmersionBar;

    private PermissionDialog permissionDialog;

    private LoadingDialog loadingDialog;

    /**
     * Request code handed to EasyPermissions; the answer comes back through
     * onRequestPermissionsResult carrying this same code.
     */
    private int permissionCode = 1103;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // theme
        theme();

        // Inflation comes after theme() so that a style set there through setTheme applies to the
        // views of this layout.
        setContentView(getViewId());

        // When a subclass returns false, the window keeps its default status bar and the
        // ImmersionBar config is never built from here.
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        // Dialogs exist before initDialogs and initViews run, so subclass hooks can call
        // showLoading right away.
        dialogs();

        initDialogs();

        initViews();

    }


    private void dialogs() {
        permissionDialog = new PermissionDialog(this);
        loadingDialog = new LoadingDialog(this);
    }


    /**
     * Subclasses override this to return their layout resource id, which goes straight to
     * setContentView.
     */
    protected int getViewId() {
        return 0;
    }

    protected void initViews() {

    }

    protected void initDialogs() {

    }

    protected boolean isStatusBarEnabled() {
        return true;
    }


    /**
     * Builds an explicit intent for cls within this app's context.
     */
    protected void startActivity(Class cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    protected void startActivityIntent(Intent intent) {
        startActivity(intent);
    }

    protected void startActivityResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void finish() {
        super.finish();
    }

    // 沉浸状态栏
    private void immerse() {
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View contentView = findViewById(android.R.id.content);
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(contentView);
        }
    }

    /**
     * @param dark 状态栏字体是深色的
     */
    public void setStatusBarFontColor(boolean dark) {
        Window window = getWindow();
        if (dark) {
            // Replaces all system UI flags with the light-status-bar flag alone, so the status bar
            // draws dark icons and any other flags set earlier are cleared.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears every flag and the status bar icons
            // go back to light.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }


    private void permission(String permissionDialogDesc) {
        String[] perms = {android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION};
        // Asks only when at least one of the two permissions is missing; EasyPermissions shows the
        // rationale text when it decides one is needed.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, permissionCode, perms)
                    .setRationale(permissionDialogDesc)
                    .setPositiveButtonText("同意")
                    .setNegativeButtonText("取消")
                    .build());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the results to EasyPermissions, which passes them on to this activity's permission
        // callbacks if it implements them.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }


    protected void showLoading() {
        // The null check covers calls made before onCreate has reached dialogs().
        if (loadingDialog != null) loadingDialog.show();
    }

    protected void hideLoading() {
        // Skips dismiss when the dialog is not showing, so repeated hideLoading calls have no
        // effect.
        if (null != loadingDialog && loadingDialog.isShowing()) loadingDialog.dismiss();
    }


    /**
     * 动态隐藏软键盘
     */
    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard is hidden whichever view holds
        // focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }



    /*******************************************************************************
     *                                        状态栏
     *******************************************************************************/

    protected boolean isStatusBarDarkFont() {
        // Dark font for every index except 2; for example, index 0 (follow system) and index 1
        // (light) both return true.
        return SPUtils.getInstance(this).getThemeIndex() != 2;
    }

    public ImmersionBar getStatusBarConfig() {
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    protected ImmersionBar createStatusBarConfig() {
        // Transparent status bar over a black navigation bar; font darkness comes from
        // isStatusBarDarkFont, which subclasses may override.
        return ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(isStatusBarDarkFont())
                .navigationBarColor(R.color.black).autoDarkModeEnable(true, 0.2f);
    }


    private void theme() {
        int theme = SPUtils.getInstance(this).getThemeIndex();
        // Index values other than 0, 1 and 2 leave both the night mode and the activity theme
        // untouched.
        switch (theme) {
            case 0://system  day/night
                Log.d("browser_app", "系统主题");
                // No setTheme call here, so the theme declared for the activity stays in force and
                // night mode alone switches resources.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);//跟随系统主题,
                break;
            case 1://light
                Log.d("browser_app", "浅色主题");
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);//非夜间模式，浅色
                setTheme(R.style.application_theme_light);
                break;
            case 2://dark
                Log.d("browser_app", "深色主题");
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);// 夜间模式，深色
                setTheme(R.style.application_theme_dark);
                break;
            default:
                break;
        }
    }


}
