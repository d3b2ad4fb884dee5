/*
 * Picks the filter page from the integer "type" extra. Any value other than TYPE_PROVINCE,
 * TYPE_TYPE included, shows the type picker, while a missing extra falls back to the province
 * picker. The title and the hosted fragment both follow that one boolean.
 */
package com.melmevel.xkksczn.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.fragment.ProvinceFragment;
import com.melmevel.xkksczn.fragment.TypeFragment;
import com.leon.base.base.BaseActivity;

/**
 * Filter screen of UniversityActivity: hosts ProvinceFragment ("type" extra 0) or TypeFragment
 * (1). The fragment posts the choice and finishes this activity.
 */
public class AreaActivity extends BaseActivity {

    public static final int TYPE_PROVINCE = 0;
    public static final int TYPE_TYPE = 1;

    @Override
    protected int getViewId() {
        return R.layout.activity_area;
    }

    @Override
    protected void initViews() {
        boolean province = getIntent().getIntExtra("type", TYPE_PROVINCE) == TYPE_PROVINCE;
        ((TextView) findViewById(R.id.title_tv)).setText(province ? "选择地区" : "选择类型");
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Fragment fragment = province ? new ProvinceFragment() : new TypeFragment();
        // replace swaps whatever fl_content holds for the chosen fragment, and commit only
        // schedules the change, so the fragment attaches after initViews returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }
}
