/*
 * Shows a HomeProcessView, a rotating marquee of fixed messages and a vertical list of fixed hot
 * links, and its click handlers open the search, university, major and UniversityOrderActivity
 * screens. A DateSettingDialog is built in initDialogs and shown from initViews when any of three
 * stored dates is empty, or on demand from home_down_time_view. When the dialog calls
 * onDateSetting, its listener makes home_process_view re-check its dates.
 */
package com.melmevel.xkksczn.fragment;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.activity.MajorActivity;
import com.melmevel.xkksczn.activity.SearchActivity;
import com.melmevel.xkksczn.activity.UniversityActivity;
import com.melmevel.xkksczn.activity.UniversityOrderActivity;
import com.melmevel.xkksczn.adapter.GaoKaoHotAdapter;
import com.melmevel.xkksczn.dialog.DateSettingDialog;
import com.melmevel.xkksczn.listener.OnDateSettingListener;
import com.melmevel.xkksczn.model.GaoKaoHot;
import com.melmevel.xkksczn.utils.AppSPUtils;
import com.melmevel.xkksczn.widget.HomeProcessView;
import com.melmevel.xkksczn.widget.MarqueeTextView;
import com.leon.base.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 找大学
 */
public class ZDXFragment extends BaseFragment {

    @BindView(R.id.home_process_view)
    HomeProcessView home_process_view;

    @BindView(R.id.marquee_tv)
    MarqueeTextView marquee_tv;

    @BindView(R.id.hot_rv)
    RecyclerView hot_rv;

    /**
     * Created once in initDialogs and reused by initViews and homeDownTimeViewClick; it must exist
     * before initViews runs, or show() there hits a null field.
     */
    private DateSettingDialog dateSettingDialog;

    @Override
    protected int getViewId() {
        return R.layout.fragment_zdx;
    }

    @Override
    protected void initDialogs() {
        dateSettingDialog = new DateSettingDialog(getContext(), new OnDateSettingListener() {
            @Override
            public void onDateSetting() {
                // Refreshes the view after the dialog reports a date change, so it matches the
                // newly stored values.
                home_process_view.checkDate();
            }
        });
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this, getFragmentView());
        // The dialog opens on its own only while at least one of the three stored dates is empty;
        // once all three are set, it appears only through homeDownTimeViewClick.
        if (TextUtils.isEmpty(AppSPUtils.getInstance().getChaFenDate()) ||
                TextUtils.isEmpty(AppSPUtils.getInstance().getZhiYuanTianBaoDate()) ||
                TextUtils.isEmpty(AppSPUtils.getInstance().getLuQuChaXunDate())) {
            dateSettingDialog.show();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        hot_rv.setLayoutManager(layoutManager);
        hotAdapter = new GaoKaoHotAdapter(getContext());
        hot_rv.setAdapter(hotAdapter);
        // Fills the list after the adapter is attached, so setList updates an adapter the
        // RecyclerView already uses.
        initHotData();
    }

    private GaoKaoHotAdapter hotAdapter;

    private void initHotData() {
        // Marquee
        String[] texts = {
                "愿你在志愿表上落下的每一笔，都藏着对未来的期待与底气。",
                "当分数遇见理想，用数据校准方向。",
                "谨慎，是跳出 “别人的期待”，听见自己内心的声音。"};
        // The marquee cycles through these three fixed lines; nothing in this class reloads them.
        marquee_tv.setTextArrays(texts);
        // Hot
        List<GaoKaoHot> hotList = new ArrayList<>();
        // Each item pairs a display title with a link, and the list content is fixed in code.
        hotList.add(new GaoKaoHot("重点领域专业需求", "https://gaokao.chsi.com.cn/zyck/xkkm/zt/hydc"));
        hotList.add(new GaoKaoHot("特殊类型招生", "https://gaokao.chsi.com.cn/gkzt/tszs"));
        hotList.add(new GaoKaoHot("全国普通高校招生云咨询", "https://gaokao.chsi.com.cn/zxdy/"));
        hotList.add(new GaoKaoHot("关于开展2025届高校毕业生就业“百日冲刺”行动的通知", "https://www.chsi.com.cn/jyzx/202506/20250606/2293385188.html"));
        hotAdapter.setList(hotList);
    }

    @OnClick(R.id.search_layout)
    public void searchClick() {
        startActivity(SearchActivity.class);
    }

    @OnClick(R.id.university_layout)
    public void universityClick() {
        startActivity(UniversityActivity.class);
    }

    @OnClick(R.id.major_layout)
    public void majorClick() {
        startActivity(MajorActivity.class);
    }

    @OnClick(R.id.rk_order_tv)
    public void rkOrderClick() {
        Intent intent = new Intent(getContext(), UniversityOrderActivity.class);
        // Both order entries open the same activity and differ only in the "index" extra: 0 here
        // and 3 in usOrderClick.
        intent.putExtra("index", 0);
        startActivity(intent);
    }

    @OnClick(R.id.us_order_tv)
    public void usOrderClick() {
        Intent intent = new Intent(getContext(), UniversityOrderActivity.class);
        intent.putExtra("index", 3);
        startActivity(intent);
    }

    @OnClick(R.id.home_down_time_view)
    public void homeDownTimeViewClick() {
        dateSettingDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog so it does not outlive the fragment, then releases the marquee's
        // resources.
        dateSettingDialog.dismiss();
        marquee_tv.releaseResources();
    }
}
