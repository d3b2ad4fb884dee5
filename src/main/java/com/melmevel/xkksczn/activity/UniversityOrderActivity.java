/*
 * Builds one UniversityOrderFragment for each tab title and passes its position as the "index"
 * argument. The fragments are shown in a pager under the tab strip from UniversityInfoActivity.
 * The intent's own index only picks the starting page and defaults to 0.
 */
package com.melmevel.xkksczn.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.fragment.UniversityOrderFragment;
import com.leon.base.adapter.ViewPagerAdapter;
import com.leon.base.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Rankings: one UniversityOrderFragment tab per bundled list assets/json_N.json, opening on the
 * "index" extra (0 软科 ... 3 US News).
 */
public class UniversityOrderActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.view_pager)
    ViewPager view_pager;

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> tabList = Arrays.asList("软科", "QS", "泰晤士", "US News");

    @Override
    protected int getViewId() {
        return R.layout.activity_university_order;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // The index i that each fragment receives equals both its page and its title position, so
        // the QS tab gets index 1.
        for (int i = 0; i < tabList.size(); i++) {
            UniversityOrderFragment fragment = new UniversityOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        view_pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragmentList));
        UniversityInfoActivity.bindTabs(this, magic_indicator, view_pager, tabList);
        // Called after bindTabs, so the already linked indicator follows the jump. ViewPager
        // clamps an index that is out of range.
        view_pager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    @OnClick(R.id.back_iv)
    public void backClick() {
        finish();
    }

    @Override
    protected boolean isStatusBarDarkFont() {
        return false;
    }
}
