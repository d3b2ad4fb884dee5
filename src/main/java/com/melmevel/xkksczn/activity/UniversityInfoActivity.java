/*
 * Shows one university and builds its tab strip. The parsed object is used only for the header,
 * while the tabs receive the raw string, so they work even when the header stays blank. bindTabs
 * creates one title per list entry, links the indicator to the pager, and makes a tap on a title
 * select the page with the same index. For that reason the title order and the order of
 * fragmentList must match.
 */
package com.melmevel.xkksczn.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.adapter.UniversityLabelAdapter;
import com.melmevel.xkksczn.fragment.UniversityContactFragment;
import com.melmevel.xkksczn.fragment.UniversityOverviewFragment;
import com.melmevel.xkksczn.fragment.UniversitySubjectFragment;
import com.leon.base.adapter.ViewPagerAdapter;
import com.leon.base.base.BaseActivity;
import com.leon.base.model.gaokao.University;
import com.leon.base.utils.GsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * University detail: header from the "university" JSON extra, then three tabs that each get the
 * same JSON as argument "json".
 */
public class UniversityInfoActivity extends BaseActivity {

    @BindView(R.id.emblem_iv)
    ImageView emblem_iv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.remark_tv)
    TextView remark_tv;
    @BindView(R.id.label_rv)
    RecyclerView label_rv;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.view_pager)
    ViewPager view_pager;

    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.activity_university_info;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        String json = getIntent().getStringExtra("university");
        // A missing or empty extra skips parsing and leaves the header blank, but the three tabs
        // are still built below.
        University university = TextUtils.isEmpty(json) ? null : GsonUtil.stringToObject(json, University.class);
        if (university != null) {
            Glide.with(this).load(university.getSchoolEmblem()).into(emblem_iv);
            name_tv.setText(university.getSchoolName());
            // The four fields are joined with single spaces, and a null field shows as the text
            // null.
            remark_tv.setText(university.getProvinceWhereItIsLocated() + " " + university.getCity() + " "
                    + university.getNatureEducation() + " " + university.getType());
            LinearLayoutManager manager = new LinearLayoutManager(this);
            // Horizontal, so the labels run in a single scrolling row.
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            label_rv.setLayoutManager(manager);
            UniversityLabelAdapter labelAdapter = new UniversityLabelAdapter();
            label_rv.setAdapter(labelAdapter);
            // The value is split on commas, so "A,B,C" becomes three labels. An empty or null
            // value leaves the label adapter without a list.
            if (!TextUtils.isEmpty(university.getCharacteristicsInstitution())) {
                labelAdapter.setList(university.getCharacteristicsInstitution().split(","));
            }
        }

        fragmentList.add(new UniversityOverviewFragment());
        fragmentList.add(new UniversitySubjectFragment());
        fragmentList.add(new UniversityContactFragment());
        for (Fragment fragment : fragmentList) {
            Bundle bundle = new Bundle();
            // Each tab gets its own Bundle but the same string, which is null when the extra was
            // absent.
            bundle.putString("json", json);
            fragment.setArguments(bundle);
        }
        view_pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragmentList));
        bindTabs(this, magic_indicator, view_pager, Arrays.asList("院校概况", "专业满意度", "联系方式"));
    }

    /**
     * Tab titles over the pager, styled as MajorInfoActivity's; also used by UniversityOrderActivity.
     */
    static void bindTabs(final Context context, MagicIndicator magic_indicator, final ViewPager view_pager, final List<String> tabList) {
        // Adjust mode shares the width among the titles instead of letting the strip scroll.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView pagerTitleView = new SimplePagerTitleView(context, 16, 16, true);
                pagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_969696));
                pagerTitleView.setSelectedColor(context.getResources().getColor(R.color.color_161616));
                pagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                pagerTitleView.setText(tabList.get(index));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap selects the page at the title's index, which is why the title
                        // order must follow the fragment order.
                        view_pager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed lineWidth set below, not at the
                // width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(context.getResources().getDimension(R.dimen.dp_4));
                indicator.setLineWidth(context.getResources().getDimension(R.dimen.dp_20));
                indicator.setColors(context.getResources().getColor(R.color.color_2455f4));
                indicator.setRoundRadius(context.getResources().getDimension(R.dimen.dp_2));
                return indicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page changes to the indicator, so the underline follows
        // swipes as well as taps.
        ViewPagerHelper.bind(magic_indicator, view_pager);
    }

    @OnClick(R.id.back_iv)
    public void backClick() {
        finish();
    }

    @Override
    protected boolean isStatusBarDarkFont() {
        // Returning false turns off dark status bar text for this screen.
        return false;
    }
}
