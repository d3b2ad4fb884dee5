/*
 * Drives a subject-combination picker with two mutually exclusive first-choice options and four
 * independent second-choice toggles. Each option is a FrameLayout, TextView and ImageView that
 * switch between a highlighted and a plain style. The click handlers keep the choice in string
 * fields, where empty means unselected, plus booleans for the toggles. confirmClick validates the
 * choice, joins it with '+' and hands it to CoverageActivity as the "combination" extra. onResume
 * calls reset on every return, so any earlier choice is cleared, and initViews must bind the views
 * before any handler or reset touches them.
 */
package com.melmevel.xkksczn.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.activity.CoverageActivity;
import com.leon.base.ad.AdXinXiLiuUtils;
import com.leon.base.base.BaseFragment;
import com.leon.base.utils.SPUtils;
import com.leon.base.widget.MyToast;

/**
 * @desc 选课
 */
public class XGKFragment extends BaseFragment {

    /**
     * Clickable containers for the two first-choice options (lishi, wuli) and the four
     * second-choice toggles; the background drawable shows whether each is selected.
     */
    @BindView(R.id.lishi_layout)
    FrameLayout lishi_layout;
    @BindView(R.id.wuli_layout)
    FrameLayout wuli_layout;
    @BindView(R.id.huaxue_layout)
    FrameLayout huaxue_layout;
    @BindView(R.id.shengwu_layout)
    FrameLayout shengwu_layout;
    @BindView(R.id.zhengzhi_layout)
    FrameLayout zhengzhi_layout;
    @BindView(R.id.dili_layout)
    FrameLayout dili_layout;

    /**
     * One label and check-mark pair per option: selected means color_2455f4 text and a VISIBLE
     * icon, unselected means color_161616 and INVISIBLE, which keeps the icon's space in the
     * layout so nothing shifts.
     */
    @BindView(R.id.lishi_tv)
    TextView lishi_tv;
    @BindView(R.id.lishi_iv)
    ImageView lishi_iv;
    @BindView(R.id.wuli_tv)
    TextView wuli_tv;
    @BindView(R.id.wuli_iv)
    ImageView wuli_iv;
    @BindView(R.id.huaxue_tv)
    TextView huaxue_tv;
    @BindView(R.id.huaxue_iv)
    ImageView huaxue_iv;
    @BindView(R.id.shengwu_tv)
    TextView shengwu_tv;
    @BindView(R.id.shengwu_iv)
    ImageView shengwu_iv;
    @BindView(R.id.zhengzhi_tv)
    TextView zhengzhi_tv;
    @BindView(R.id.zhengzhi_iv)
    ImageView zhengzhi_iv;
    @BindView(R.id.dili_tv)
    TextView dili_tv;
    @BindView(R.id.dili_iv)
    ImageView dili_iv;

    /**
     * Container that initViews places the feed ad into and that hideAd hides.
     */
    @BindView(R.id.ad_layout)
    FrameLayout ad_layout;

    /**
     * Selection state: subject_top holds the chosen first-choice label or empty, and each of the
     * other four holds its fixed label when selected and empty otherwise; confirmClick reads only
     * these strings, not the booleans.
     */
    private String subject_top = "", hua_xue = "", sheng_wu = "", zheng_zhi = "", di_li = "";
    /**
     * Toggle flags for the four second-choice options; each handler flips one and derives its
     * label string from it, so flag and string stay in step.
     */
    private boolean isHuaXueSelected, isShengWuSelected, isZhengZhiSelected, isDiLiSelected;

    @Override
    protected int getViewId() {
        return R.layout.fragment_xgk;
    }

    @Override
    protected void initViews() {
        // Binding must come first, because the ad call below and every handler dereference the
        // bound fields.
        ButterKnife.bind(this, getFragmentView());
        // The ad is requested only when getXinXiLiuAdShow() is true and getMarketCommented() is
        // false; otherwise ad_layout is left as inflated.
        if (SPUtils.getInstance(getContext()).getXinXiLiuAdShow() && !SPUtils.getInstance(getContext()).getMarketCommented()) {
            AdXinXiLiuUtils.getInstance().showAd(getActivity(), SPUtils.getInstance(getContext()).getXinXiLiuAdId(), ad_layout);
        }
    }

    /**
     * Hides the ad container only once getMarketCommented() reports true; nothing in this class
     * makes it visible again.
     */
    public void hideAd() {
        if (SPUtils.getInstance(getContext()).getMarketCommented()) {
            ad_layout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.lishi_layout)
    public void lishiClick() {
        // Choosing a first-choice option is not a toggle: clicking the one already selected calls
        // statusChangeTop with the same index and it stays selected.
        statusChangeTop(0);
    }

    @OnClick(R.id.wuli_layout)
    public void wuliClick() {
        statusChangeTop(1);
    }

    @OnClick(R.id.huaxue_layout)
    public void huaxueClick() {
        // Flips this toggle and restyles it. Nothing limits how many toggles are on, so three or
        // four can be selected here and are only rejected at confirm time; the other three
        // handlers follow the same pattern.
        isHuaXueSelected = !isHuaXueSelected;
        hua_xue = isHuaXueSelected ? "化学" : "";
        huaxue_layout.setBackground(getContext().getResources().getDrawable(isHuaXueSelected ? R.drawable.shape_corner_10_stroke_2455f4 : R.drawable.shape_corner_10_solid_f6f6f6));
        huaxue_tv.setTextColor(getContext().getResources().getColor(isHuaXueSelected ? R.color.color_2455f4 : R.color.color_161616));
        huaxue_iv.setVisibility(isHuaXueSelected ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.shengwu_layout)
    public void shengwuClick() {
        isShengWuSelected = !isShengWuSelected;
        sheng_wu = isShengWuSelected ? "生物" : "";
        shengwu_layout.setBackground(getContext().getResources().getDrawable(isShengWuSelected ? R.drawable.shape_corner_10_stroke_2455f4 : R.drawable.shape_corner_10_solid_f6f6f6));
        shengwu_tv.setTextColor(getContext().getResources().getColor(isShengWuSelected ? R.color.color_2455f4 : R.color.color_161616));
        shengwu_iv.setVisibility(isShengWuSelected ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.zhengzhi_layout)
    public void zhengzhiClick() {
        isZhengZhiSelected = !isZhengZhiSelected;
        zheng_zhi = isZhengZhiSelected ? "政治" : "";
        zhengzhi_layout.setBackground(getContext().getResources().getDrawable(isZhengZhiSelected ? R.drawable.shape_corner_10_stroke_2455f4 : R.drawable.shape_corner_10_solid_f6f6f6));
        zhengzhi_tv.setTextColor(getContext().getResources().getColor(isZhengZhiSelected ? R.color.color_2455f4 : R.color.color_161616));
        zhengzhi_iv.setVisibility(isZhengZhiSelected ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.dili_layout)
    public void diliClick() {
        isDiLiSelected = !isDiLiSelected;
        di_li = isDiLiSelected ? "地理" : "";
        dili_layout.setBackground(getContext().getResources().getDrawable(isDiLiSelected ? R.drawable.shape_corner_10_stroke_2455f4 : R.drawable.shape_corner_10_solid_f6f6f6));
        dili_tv.setTextColor(getContext().getResources().getColor(isDiLiSelected ? R.color.color_2455f4 : R.color.color_161616));
        dili_iv.setVisibility(isDiLiSelected ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.confirm_btn)
    public void confirmClick() {
        // Without a first-choice subject, the user gets a prompt and nothing is launched.
        if (TextUtils.isEmpty(subject_top)) {
            MyToast.show(getContext(), "请选择首选科目");
            return;
        }
        // Counts the non-empty second-choice labels; exactly two are required, so zero, one, three
        // or four selected toggles all produce the same prompt and stop here.
        int parametersNumber = 0;
        if (!TextUtils.isEmpty(hua_xue)) {
            parametersNumber++;
        }
        if (!TextUtils.isEmpty(sheng_wu)) {
            parametersNumber++;
        }
        if (!TextUtils.isEmpty(zheng_zhi)) {
            parametersNumber++;
        }
        if (!TextUtils.isEmpty(di_li)) {
            parametersNumber++;
        }

        if (parametersNumber != 2) {
            MyToast.show(getContext(), "请选择2项次选科目");
            return;
        }

        // Builds the string in a fixed order (first choice, then 化学, 生物, 政治, 地理) regardless of
        // click order, appending '+' after each present label except in the last slot.
        String combination = subject_top + "+"
                + (TextUtils.isEmpty(hua_xue) ? "" : hua_xue + "+")
                + (TextUtils.isEmpty(sheng_wu) ? "" : sheng_wu + "+")
                + (TextUtils.isEmpty(zheng_zhi) ? "" : zheng_zhi + "+")
                + (TextUtils.isEmpty(di_li) ? "" : di_li);
        // A trailing '+' appears whenever 地理 is not one of the two. For example, 物理 with 化学 and 生物
        // gives "物理+化学+生物+", trimmed to "物理+化学+生物", while 物理 with 化学 and 地理 gives "物理+化学+地理" and
        // needs no trim.
        if (combination.endsWith("+")) {
            combination = combination.substring(0, combination.length() - 1);
        }
        Intent intent = new Intent(getContext(), CoverageActivity.class);
        intent.putExtra("combination", combination);
        startActivity(intent);
    }

    /**
     * Resets both first-choice options to the plain style, then highlights the one at index 0 or 1
     * and records its label in subject_top. Any other index, such as the 2 passed by reset, falls
     * to default and leaves both plain without changing subject_top.
     */
    private void statusChangeTop(int index) {
        lishi_layout.setBackground(getContext().getResources().getDrawable(R.drawable.shape_corner_10_solid_f6f6f6));
        lishi_tv.setTextColor(getContext().getResources().getColor(R.color.color_161616));
        lishi_iv.setVisibility(View.INVISIBLE);

        wuli_layout.setBackground(getContext().getResources().getDrawable(R.drawable.shape_corner_10_solid_f6f6f6));
        wuli_tv.setTextColor(getContext().getResources().getColor(R.color.color_161616));
        wuli_iv.setVisibility(View.INVISIBLE);

        switch (index) {
            case 0: // 历史
                subject_top = "历史";
                lishi_layout.setBackground(getContext().getResources().getDrawable(R.drawable.shape_corner_10_stroke_2455f4));
                lishi_tv.setTextColor(getContext().getResources().getColor(R.color.color_2455f4));
                lishi_iv.setVisibility(View.VISIBLE);
                break;
            case 1: // 物理
                subject_top = "物理";
                wuli_layout.setBackground(getContext().getResources().getDrawable(R.drawable.shape_corner_10_stroke_2455f4));
                wuli_tv.setTextColor(getContext().getResources().getColor(R.color.color_2455f4));
                wuli_iv.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from CoverageActivity, so each visit starts
        // with nothing selected.
        reset();
    }

    /**
     * Returns all six options to the unselected state. The flags are cleared first, so every
     * ternary below takes its unselected branch, and subject_top is emptied before
     * statusChangeTop(2) because that index does not touch it.
     */
    private void reset() {
        isHuaXueSelected = false;
        isShengWuSelected = false;
        isZhengZhiSelected = false;
        isDiLiSelected = false;

        subject_top = "";
        statusChangeTop(2);

        hua_xue = isHuaXueSelected ? "化学" : "";
        huaxue_layout.setBackground(getContext().getResources().getDrawable(isHuaXueSelected ? R.drawable.shape_corner_10_stroke_2455f4 : R.drawable.shape_corner_10_solid_f6f6f6));
        huaxue_tv.setTextColor(getContext().getResources().getColor(isHuaXueSelected ? R.color.color_2455f4 : R.color.color_161616));
        huaxue_iv.setVisibility(isHuaXueSelected ? View.VISIBLE : View.INVISIBLE);

        sheng_wu = isShengWuSelected ? "生物" : "";
        shengwu_layout.setBackground(getContext().getResources().getDrawable(isShengWuSelected ? R.drawable.shape_corner_10_stroke_2455f4 : R.drawable.shape_corner_10_solid_f6f6f6));
        shengwu_tv.setTextColor(getContext().getResources().getColor(isShengWuSelected ? R.color.color_2455f4 : R.color.color_161616));
        shengwu_iv.setVisibility(isShengWuSelected ? View.VISIBLE : View.INVISIBLE);

        zheng_zhi = isZhengZhiSelected ? "政治" : "";
        zhengzhi_layout.setBackground(getContext().getResources().getDrawable(isZhengZhiSelected ? R.drawable.shape_corner_10_stroke_2455f4 : R.drawable.shape_corner_10_solid_f6f6f6));
        zhengzhi_tv.setTextColor(getContext().getResources().getColor(isZhengZhiSelected ? R.color.color_2455f4 : R.color.color_161616));
        zhengzhi_iv.setVisibility(isZhengZhiSelected ? View.VISIBLE : View.INVISIBLE);

        di_li = isDiLiSelected ? "地理" : "";
        dili_layout.setBackground(getContext().getResources().getDrawable(isDiLiSelected ? R.drawable.shape_corner_10_stroke_2455f4 : R.drawable.shape_corner_10_solid_f6f6f6));
        dili_tv.setTextColor(getContext().getResources().getColor(isDiLiSelected ? R.color.color_2455f4 : R.color.color_161616));
        dili_iv.setVisibility(isDiLiSelected ? View.VISIBLE : View.INVISIBLE);
    }
}
