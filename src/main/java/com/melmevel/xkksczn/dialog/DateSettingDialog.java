/*
 * Bottom dialog for editing three stored dates, each shown in its own text row. init loads the
 * current values from AppSPUtils. Each row opens its own DateSelectDialog, whose callback updates
 * only that date's field and label. Nothing is written back until confirmClick, which saves the
 * non-empty dates and then notifies the listener.
 */
package com.melmevel.xkksczn.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.listener.OnDateSelectListener;
import com.melmevel.xkksczn.listener.OnDateSettingListener;
import com.melmevel.xkksczn.utils.AppSPUtils;
import com.leon.base.base.BaseBottomDialog;

public class DateSettingDialog extends BaseBottomDialog {

    @BindView(R.id.cha_fen_tv)
    TextView cha_fen_tv;

    @BindView(R.id.zhi_yuan_tv)
    TextView zhi_yuan_tv;

    @BindView(R.id.lu_qu_tv)
    TextView lu_qu_tv;

    private DateSelectDialog chaFenDateDialog;
    private DateSelectDialog zhiYuanDateDialog;
    private DateSelectDialog luQuDateDialog;

    /**
     * Working copies of the three dates. Picker callbacks set them in the "yyyy-MM-dd" form that
     * DateSelectDialog reports.
     */
    private String chaFenDate;
    private String zhiYuanDate;
    private String luQuDate;

    private OnDateSettingListener onDateSettingListener;

    public DateSettingDialog(@NonNull Context context, OnDateSettingListener onDateSettingListener) {
        super(context);
        this.onDateSettingListener = onDateSettingListener;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);

        chaFenDate = AppSPUtils.getInstance().getChaFenDate();
        cha_fen_tv.setText(chaFenDate);

        zhiYuanDate = AppSPUtils.getInstance().getZhiYuanTianBaoDate();
        zhi_yuan_tv.setText(zhiYuanDate);

        luQuDate = AppSPUtils.getInstance().getLuQuChaXunDate();
        lu_qu_tv.setText(luQuDate);

        // One picker per date, created once here and reused on every click, so each keeps its
        // wheel positions between openings.
        chaFenDateDialog = new DateSelectDialog(getContext(), new OnDateSelectListener() {
            @Override
            public void onDateSelect(String date) {
                chaFenDate = date;
                cha_fen_tv.setText(chaFenDate);
            }
        });
        zhiYuanDateDialog = new DateSelectDialog(getContext(), new OnDateSelectListener() {
            @Override
            public void onDateSelect(String date) {
                zhiYuanDate = date;
                zhi_yuan_tv.setText(zhiYuanDate);
            }
        });
        luQuDateDialog = new DateSelectDialog(getContext(), new OnDateSelectListener() {
            @Override
            public void onDateSelect(String date) {
                luQuDate = date;
                lu_qu_tv.setText(luQuDate);
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.dialog_date_setting;
    }

    @OnClick(R.id.cha_fen_layout)
    public void chaFenClick() {
        // The picker is shown first and titled after, since its title view is assigned only when
        // the picker's init() binds its views.
        chaFenDateDialog.show();
        chaFenDateDialog.setTitle("查分时间");
    }

    @OnClick(R.id.zhi_yuan_layout)
    public void zhiYuanClick() {
        zhiYuanDateDialog.show();
        zhiYuanDateDialog.setTitle("填报时间");
    }

    @OnClick(R.id.lu_qu_layout)
    public void luQuClick() {
        luQuDateDialog.show();
        luQuDateDialog.setTitle("录取时间");
    }

    @OnClick(R.id.confirm_btn)
    public void confirmClick() {
        // Empty or null dates are skipped, so a row that was never filled does not overwrite the
        // stored value with a blank one.
        if (!TextUtils.isEmpty(chaFenDate))
            AppSPUtils.getInstance().setChaFenDate(chaFenDate);

        if (!TextUtils.isEmpty(zhiYuanDate))
            AppSPUtils.getInstance().setZhiYuanTianBaoDate(zhiYuanDate);

        if (!TextUtils.isEmpty(luQuDate))
            AppSPUtils.getInstance().setLuQuChaXunDate(luQuDate);

        // Notified after all three writes, so the listener can read the new values back from
        // AppSPUtils.
        if (onDateSettingListener != null)
            onDateSettingListener.onDateSetting();

        dismiss();
    }

}
