/*
 * Variant of the base screen that applies no saved theme and guards layout inflation. onCreate
 * inflates the layout from getViewId and applies the ImmersionBar status bar style when
 * isStatusBarEnabled allows. It then creates the permission and loading dialogs and calls
 * initDialogs and initViews. The saved theme index is still read for the status bar font, with
 * index 2 giving light text. The loading-dialog helpers, keyboard hiding and activity-start
 * shortcuts behave the same as those of BaseActivity.
 */
package com.leon.base.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.leon.base.R;
import com.leon.base.dialog.LoadingDialog;
import com.leon.base.dialog.PermissionDialog;
import com.leon.base.utils.AndroidWorkaround;
import com.leon.base.utils.SPUtils;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class BaseNoThemeActivity extends AppCompatActivity {


    /**
     * Built lazily by getStatusBarConfig, so createStatusBarConfig runs at most once per activity
     * instance.
     */
    private ImmersionBar mImmersionBar;

    private PermissionDialog permissionDialog;

    private LoadingDialog loadingDialog;

    /**
     * Request code handed to EasyPermissions; results return through onRequestPermissionsResult
     * with this same code.
     */
    private int permissionCode = 1103;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If inflation throws, the cause is printed and finish() is called, but onCreate keeps
        // going. Status bar, dialogs and initViews still run and must cope with missing views.
        try {
            setContentView(getViewId());
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

        // Returning false in a subclass leaves the window's default status bar and never builds
        // the ImmersionBar config here.
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        // Created before the subclass hooks so initDialogs and initViews can call showLoading
        // right away.
        dialogs();

        initDialogs();

        initViews();

    }


    private void dialogs() {

        permissionDialog = new PermissionDialog(this);
        loadingDialog = new LoadingDialog(this);
    }



    /**
     * Subclasses override this with their layout id; an inflation failure is caught in onCreate.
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
            // Replaces all system UI flags with the light-status-bar flag alone, giving dark icons
            // and clearing any other flags set earlier.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // SYSTEM_UI_FLAG_VISIBLE is zero, so every flag is cleared and the icons return to
            // light.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }


    private void permission(String permissionDialogDesc) {
        String[] perms = {android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION};
        // Asks only when at least one of the two permissions is missing; EasyPermissions shows the
        // rationale when it decides one is needed.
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
        // The null check covers calls made before dialogs() has run.
        if (loadingDialog != null){
            loadingDialog.show();
        }
    }

    protected void hideLoading() {
        // Skips dismiss when the dialog is not showing, so repeated calls have no effect.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * 动态隐藏软键盘
     */
    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token hides the keyboard whichever view currently has focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }



    /*******************************************************************************
     *                                        状态栏
     *******************************************************************************/

    protected boolean isStatusBarDarkFont() {
        // Only index 2 gives light status-bar text; indexes 0, 1 and any other value keep the font
        // dark.
        return SPUtils.getInstance(this).getThemeIndex() != 2;
    }

    public ImmersionBar getStatusBarConfig() {
        // Created on first use and reused afterwards.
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

}
