/*
 * Fills a horizontal RecyclerView with four process steps through GaoKaoLiuChengAdapter. init
 * reads today's date, sets up the layout manager and adapter, and builds the four GaoKaoLiuCheng
 * entries in a fixed order. The first entry has a fixed display date and the number 607, and the
 * other three have only names. checkDate then fills the dates of entries 1 to 3 from three stored
 * "yyyy-MM-dd" strings and hands the list to the adapter. checkDate is public and overwrites those
 * entries in place, so calling it again after the stored dates change refreshes them without
 * adding entries.
 */
package com.melmevel.xkksczn.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.adapter.GaoKaoLiuChengAdapter;
import com.melmevel.xkksczn.model.GaoKaoLiuCheng;
import com.melmevel.xkksczn.utils.AppSPUtils;
import com.leon.base.utils.GsonUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HomeProcessView extends LinearLayout {
    /**
     * Holds exactly four entries once init has run. Their order matters, because checkDate
     * addresses them by the indices 1, 2 and 3.
     */
    private List<GaoKaoLiuCheng> liuChengList = new ArrayList<>();
    private GaoKaoLiuChengAdapter liuChengAdapter;
    /**
     * todayNumberFormat reads today as a number. storedDateFormat parses stored "yyyy-MM-dd"
     * strings. displayDateFormat builds the display text, so month 6 and day 25 give "6月25日".
     * dateNumberFormat builds the matching number 625. "Mdd" and "MMdd" give the same integer, for
     * example 0625 and 625 both parse to 625.
     */
    private SimpleDateFormat todayNumberFormat = new SimpleDateFormat("MMdd");
    private SimpleDateFormat storedDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat displayDateFormat = new SimpleDateFormat("M月d日");
    private SimpleDateFormat dateNumberFormat = new SimpleDateFormat("Mdd");
    /**
     * The year, month and day fields are set once in init from the device calendar and are not
     * refreshed afterwards.
     */
    private int current_year;
    private int current_month;
    private int current_day;

    @BindView(R.id.liucheng_rv)
    RecyclerView liucheng_rv;


    public HomeProcessView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(R.layout.widget_home_process,this);
        ButterKnife.bind(this,view);


        init();
    }

    private void init(){
        Calendar cal = Calendar.getInstance();
        current_year = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added to give the month from 1 to 12.
        current_month = cal.get(Calendar.MONTH)+1;
        current_day = cal.get(Calendar.DAY_OF_MONTH);
        Log.d("downtime_view","current_year "+(current_year)+" , current_month "+current_month+" , current_day "+current_day);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Horizontal orientation lays the steps out side by side.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        liucheng_rv.setLayoutManager(manager);
        liuChengAdapter = new GaoKaoLiuChengAdapter(getContext());
        liucheng_rv.setAdapter(liuChengAdapter);

        // The "MMdd" text with its leading zero parses to the same month-times-100-plus-day
        // integer as the entry numbers, so January 5 gives "0105", which parses to 105.
        int curren_number = Integer.parseInt(todayNumberFormat.format(new Date()));
        Log.d("zdx_frg", "curren_number " + curren_number);
        GaoKaoLiuCheng liuCheng = new GaoKaoLiuCheng();
        liuCheng.setName("高考日程");
        liuCheng.setDate("6月7日");
        // 607 follows the same month-and-day number scheme as the display text just above it.
        liuCheng.setNumber(607);
        liuChengList.add(liuCheng);

        GaoKaoLiuCheng liuCheng01 = new GaoKaoLiuCheng();
        liuCheng01.setName("高考查分");
        liuChengList.add(liuCheng01);

        GaoKaoLiuCheng liuCheng02 = new GaoKaoLiuCheng();
        liuCheng02.setName("志愿填报");
        liuChengList.add(liuCheng02);

        GaoKaoLiuCheng liuCheng03 = new GaoKaoLiuCheng();
        liuCheng03.setName("录取查询");
        liuChengList.add(liuCheng03);

        // Must run after all four entries exist, because it indexes entries 1 to 3 directly.
        checkDate();
    }


    public void checkDate(){
        String chaFenDate = AppSPUtils.getInstance().getChaFenDate();
        String tianBaoDate = AppSPUtils.getInstance().getZhiYuanTianBaoDate();
        String luQuDate = AppSPUtils.getInstance().getLuQuChaXunDate();

        // A single try block covers all three dates, so one unparseable value skips the dates
        // after it. A bad first date, for example, leaves entries 2 and 3 unchanged.
        try {
            if(!TextUtils.isEmpty(chaFenDate)){
                String date = displayDateFormat.format(storedDateFormat.parse(chaFenDate));
                // Each stored string is parsed twice: once for the display text and once for the
                // sortable number.
                String number = dateNumberFormat.format(storedDateFormat.parse(chaFenDate));
                liuChengList.get(1).setDate(date);
                liuChengList.get(1).setNumber(Integer.parseInt(number));
            }
            if(!TextUtils.isEmpty(tianBaoDate)){
                String date = displayDateFormat.format(storedDateFormat.parse(tianBaoDate));
                String number = dateNumberFormat.format(storedDateFormat.parse(tianBaoDate));
                liuChengList.get(2).setDate(date);
                liuChengList.get(2).setNumber(Integer.parseInt(number));
            }

            if(!TextUtils.isEmpty(luQuDate)){
                String date = displayDateFormat.format(storedDateFormat.parse(luQuDate));
                String number = dateNumberFormat.format(storedDateFormat.parse(luQuDate));
                liuChengList.get(3).setDate(date);
                liuChengList.get(3).setNumber(Integer.parseInt(number));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Logs each entry as JSON, from the last entry to the first.
        for (int index = liuChengList.size() - 1; index >= 0; index--) {
            Log.d("process_view",GsonUtil.objectToString(liuChengList.get(index)));
        }

        // The same list instance is passed on every call, so a repeated checkDate hands over the
        // updated entries.
        liuChengAdapter.setList(liuChengList);
    }
}
