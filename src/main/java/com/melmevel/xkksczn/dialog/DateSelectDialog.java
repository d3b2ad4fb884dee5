/*
 * Bottom dialog with three scrolling wheels for year, month and day that reports the chosen date
 * as a "yyyy-MM-dd" string. Each wheel writes its position into year_index, month_index or
 * day_index. A year or month change rebuilds the day wheel through initDay, so its length matches
 * that month. On confirm the three labels are parsed back into numbers, zero-padded and passed to
 * the listener before the dialog closes.
 */
package com.melmevel.xkksczn.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.listener.OnDateSelectListener;
import com.leon.base.base.BaseBottomDialog;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateSelectDialog extends BaseBottomDialog {

    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.year_loop_view)
    LoopView year_loop_view;

    @BindView(R.id.month_loop_view)
    LoopView month_loop_view;

    @BindView(R.id.day_loop_view)
    LoopView day_loop_view;

    private List<String> yearList = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();
    private List<String> dayList = new ArrayList<>();

    /**
     * Positions within yearList, monthList and dayList, all starting at the first entry.
     */
    private int year_index = 0;
    private int month_index = 0;
    private int day_index = 0;

    private OnDateSelectListener onDateSelectListener;

    public DateSelectDialog(@NonNull Context context, OnDateSelectListener onDateSelectListener) {
        super(context);
        this.onDateSelectListener = onDateSelectListener;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * title_tv is assigned only by ButterKnife.bind in init(), so this works only after init has
     * run.
     */
    public void setTitle(String title){
        title_tv.setText(title);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);

        initLoopView();
    }

    @Override
    protected int getViewId() {
        return R.layout.dialog_date_select;
    }

    @OnClick(R.id.cancel_btn)
    public void cancelClick(){
        dismiss();
    }

    @OnClick(R.id.confirm_btn)
    public void confirmClick(){
        // Month and day labels carry a 月 or 日 suffix that is stripped before parsing. For example
        // "2025", "3月" and "7日" become 2025, 3 and 7, which are sent as "2025-03-07".
        int year = Integer.parseInt(yearList.get(year_index));
        int month = Integer.parseInt(monthList.get(month_index).replace("月", ""));
        int day = Integer.parseInt(dayList.get(day_index).replace("日", ""));

        if (onDateSelectListener != null)
            onDateSelectListener.onDateSelect(year + "-" + (month < 10 ? "0" : "") + month + "-" + (day < 10 ? "0" : "") + day);

        dismiss();
    }

    /**
     * Fills the year list with 2025 through 2050 (26 entries) and the month list with "1月" to
     * "12月", then sets up the wheels. Both lists must be filled before the first initDay call,
     * because initDay reads them by index.
     */
    private void initLoopView() {
        for (int i = 2025; i < 2025 + 26; i++)
            yearList.add(i + "");

        for (int i = 1; i < 13; i++)
            monthList.add(i + "月");

        year_loop_view.setCenterTextColor(Color.parseColor("#e6000000"));
        year_loop_view.setOuterTextColor(Color.parseColor("#66000000"));
        month_loop_view.setCenterTextColor(Color.parseColor("#e6000000"));
        month_loop_view.setOuterTextColor(Color.parseColor("#66000000"));
        day_loop_view.setCenterTextColor(Color.parseColor("#e6000000"));
        day_loop_view.setOuterTextColor(Color.parseColor("#66000000"));

        year_loop_view.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                year_index = index;
                initDay();

                Log.d("date_select", "year index " + index);
            }
        });
        year_loop_view.setItems(yearList);
        year_loop_view.setInitPosition(0);

        month_loop_view.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                month_index = index;
                initDay();

                Log.d("date_select", "month index " + index);
            }
        });
        month_loop_view.setItems(monthList);
        month_loop_view.setInitPosition(0);

        // Builds the day list for the initial January 2025, which has 31 entries, before the day
        // wheel is used.
        initDay();

        day_loop_view.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                day_index = index;

                Log.d("date_select", "day index " + index);
            }
        });
        day_loop_view.setInitPosition(0);
    }

    /**
     * Regenerates dayList for the selected year and month and reloads the day wheel. February
     * 2028, for example, gives 29 entries, "1日" to "29日".
     */
    private void initDay() {
        int maxDay = getDaysInMonth(Integer.parseInt(yearList.get(year_index)), Integer.parseInt(monthList.get(month_index).replace("月", "")));
        dayList.clear();
        for (int i = 1; i < maxDay + 1; i++)
            dayList.add(i + "日");
        // A shorter month keeps the chosen day in range: the 31st becomes the month's last day.
        if (day_index >= dayList.size())
            day_index = dayList.size() - 1;

        day_loop_view.setItems(dayList);
    }

    private int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Start from the first day so that a short target month does not roll over
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        // Calendar months count from 0, so month 3 (March) becomes 2.
        calendar.set(Calendar.MONTH, month - 1);

        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

}
