/*
 * Shows a fixed about screen whose only computed text is the version, fetched through Utils with
 * this activity as the context.
 */
package com.melmevel.xkksczn.activity;

import android.view.View;
import android.widget.TextView;

import com.melmevel.xkksczn.R;
import com.leon.base.base.BaseActivity;
import com.leon.base.utils.Utils;

/**
 * 关于我们: app name, logo and the app's version; back closes it.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getViewId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initViews() {
        TextView version_tv = findViewById(R.id.version_tv);
        // Whatever getVersion returns is appended to the label as is, so a null result would show
        // as the text null.
        version_tv.setText("版本号：" + Utils.getInstance().getVersion(this));
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
