/*
 * Shows one major's details in a two-tab pager. initViews builds an intro fragment and a prospect
 * fragment, links a MagicIndicator tab strip to the pager, then asks HttpUtils for the major whose
 * id came in the launch intent. When a MajorInfoEvent is posted, the main-thread subscriber stores
 * its info, writes the name and summary line into the header and hands the same object to both
 * fragments. Registration with EventBus happens in initViews and is undone in onDestroy, so events
 * reach the activity only while it is alive.
 */
package com.melmevel.xkksczn.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.fragment.MajorIntroduceFragment;
import com.melmevel.xkksczn.fragment.MajorProspectFragment;
import com.leon.base.ad.AdChaPingUtils;
import com.leon.base.adapter.ViewPagerAdapter;
import com.leon.base.base.BaseActivity;
import com.leon.base.event.MajorInfoEvent;
import com.leon.base.model.gaokao.MajorInfo;
import com.leon.base.utils.HttpUtils;
import com.leon.base.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MajorInfoActivity extends BaseActivity {

    @BindView(R.id.major_name_tv)
    TextView major_name_tv;
    @BindView(R.id.remark_tv)
    TextView remark_tv;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    /**
     * Latest major received from an event; stays null until the first MajorInfoEvent arrives.
     */
    private MajorInfo majorInfo;
    private MajorIntroduceFragment majorIntroduceFragment;
    private MajorProspectFragment majorProspectFragment;
    private List<Fragment> fragmentList = new ArrayList<>();
    private ViewPagerAdapter adapter;
    /**
     * Tab titles, whose order must match fragmentList, because tapping title i moves the pager to
     * item i.
     */
    private List<String> tabList=new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.activity_major_info;
    }

    @Override
    protected void initViews() {
        // Binding comes first because every later step touches the bound views. Registering before
        // the request is sent lets the activity receive the reply event.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // A missing "id" extra falls back to 0, which is passed to the request unchanged.
        int id = getIntent().getIntExtra("id",0);
        majorIntroduceFragment = new MajorIntroduceFragment();
        majorProspectFragment = new MajorProspectFragment();
        fragmentList.add(majorIntroduceFragment);
        fragmentList.add(majorProspectFragment);
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        view_pager.setAdapter(adapter);
        tabList.add("专业简介");
        tabList.add("前景规划");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView pagerTitleView=new SimplePagerTitleView(context,16,16,true);
                pagerTitleView.setNormalColor(getResources().getColor(R.color.color_969696));
                pagerTitleView.setSelectedColor(getResources().getColor(R.color.color_161616));
                pagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                pagerTitleView.setText(tabList.get(index));
                // index is final, so each listener keeps its own tab position; tapping the second
                // title calls setCurrentItem(1).
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view_pager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator=new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed line width set below instead of
                // stretching it to the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(getResources().getDimension(R.dimen.dp_4));
                indicator.setLineWidth(getResources().getDimension(R.dimen.dp_20));
                indicator.setColors(getResources().getColor(R.color.color_2455f4));
                indicator.setRoundRadius(getResources().getDimension(R.dimen.dp_2));
                return indicator;
            }
        });

        magic_indicator.setNavigator(commonNavigator);
        // Keeps indicator and pager in step: swiping moves the underline, and the title clicks
        // above move the pager.
        ViewPagerHelper.bind(magic_indicator, view_pager);
        // Posted so the pager has built both fragments before the reply reaches them.
        view_pager.post(() -> HttpUtils.getInstance().majorInfo(id));

        // The interstitial ad shows only when the stored flag enables it and the user is not yet
        // recorded as having commented in the market. Both values are read from SPUtils at this
        // point.
        if(SPUtils.getInstance(this).getInfoAdShow()&&!SPUtils.getInstance(this).getMarketCommented()){
            AdChaPingUtils.getInstance().showAD(this,SPUtils.getInstance(this).getInfoAdId());
        }

    }

    /**
     * Runs on the main thread because loadMajorInfo sets TextViews; each new event replaces the
     * stored majorInfo and redraws the header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void majorInfoEvent(MajorInfoEvent majorInfoEvent) {
        majorInfo = majorInfoEvent.getInfo();
        loadMajorInfo();
    }

    private void loadMajorInfo() {
        major_name_tv.setText(majorInfo.getMajorName());
        // Joins four fields into one line; for example, arrangement "A", length "4", graduate "B"
        // and code "C" give "A 4 B | C". A null field is printed as the text "null" by string
        // concatenation.
        remark_tv.setText(majorInfo.getArrangement() + " " + majorInfo.getLengthOfSchooling() + " " + majorInfo.getGraduate() + " | " + majorInfo.getProfessionalCode());
        majorIntroduceFragment.setMajorInfo(majorInfo);
        majorProspectFragment.setMajorInfo(majorInfo);
    }

    @OnClick(R.id.back_iv)
    public void backClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding this finished activity and from delivering
        // events into its destroyed views.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean isStatusBarDarkFont() {
        return false;
    }
}
