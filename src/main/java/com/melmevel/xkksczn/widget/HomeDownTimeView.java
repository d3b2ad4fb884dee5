/*
 * Shows a live countdown in days, hours, minutes and seconds to a date stored in AppSPUtils. The
 * constructor binds the four text views and starts a Timer that runs downTime on its own
 * background thread once per second. Each tick re-reads the stored "yyyy-MM-dd" string into
 * endTime. While that moment is still ahead, countDownTime splits the remaining milliseconds into
 * the four diff fields and sends message 1 to MyHandler, which writes them into the text views
 * through setDateTime. The diff fields are written on the timer thread and read on the handler's
 * thread, and cancelTimerTask stops the ticking.
 */
package com.melmevel.xkksczn.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.utils.AppSPUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class HomeDownTimeView extends LinearLayout {

    private TimerTask task;
    private Timer timer;
    /**
     * The no-argument Handler constructor attaches to the looper of the thread that builds this
     * view, so the view must be created on a looper thread such as the main thread.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Zero means no date has been parsed yet, and downTime does nothing while it stays zero. If a
     * later parse fails, the last parsed value is kept.
     */
    private long endTime = 0;
    private long diffInDays,diffInHours,diffInMinutes,diffInSeconds;
    /**
     * Parses in the default time zone, so the countdown ends at local midnight at the start of the
     * stored day.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @BindView(R.id.day_tv)
    TextView day_tv;
    @BindView(R.id.hour_tv)
    TextView hour_tv;
    @BindView(R.id.minute_tv)
    TextView minute_tv;
    @BindView(R.id.second_tv)
    TextView second_tv;

    public HomeDownTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(R.layout.widget_home_downtime_view,this);
        // Binding must happen before init, because the timer's first tick runs at once and leads
        // to setDateTime, which uses these views.
        ButterKnife.bind(this, view);
        init();
    }

    private void setDateTime(){
        // Pads single digits to two places, so 7 shows as "07". Values of 100 or more show every
        // digit.
        day_tv.setText((diffInDays < 10) ? ("0"+diffInDays):(""+diffInDays));
        hour_tv.setText((diffInHours < 10) ? ("0" + diffInHours) : ("" + diffInHours));
        minute_tv.setText((diffInMinutes < 10) ? ("0" + diffInMinutes) : ("" + diffInMinutes));
        second_tv.setText((diffInSeconds < 10) ? ("0" + diffInSeconds) : ("" + diffInSeconds));
    }

    private void init(){
        timerTask();
    }

    // Ticks once per second, starting immediately
    private void timerTask(){
        // Clears any running timer first, so a second call restarts the ticking instead of adding
        // a second timer. After this call both fields are null and new ones are always built.
        cancelTimerTask();
        if(timer == null){
            timer = new Timer();
        }
        if(task == null){
            task = new TimerTask() {
                @Override
                public void run() {
                    downTime();
                }
            };
        }
        timer.schedule(task, 0, 1000);
    }

    private void downTime(){
        // The preference is read on every tick, so a changed date takes effect within a second.
        if(!TextUtils.isEmpty(AppSPUtils.getInstance().getZhiYuanTianBaoDate())){
            String dateStr = AppSPUtils.getInstance().getZhiYuanTianBaoDate();
            if(!TextUtils.isEmpty(dateStr)){
                try{
                    // Malformed text throws and is caught here, leaving endTime at its previous
                    // value.
                    endTime = sdf.parse(dateStr).getTime();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        if(endTime >0){
            // Once the end time has passed, no more updates are sent, and the views keep the last
            // values shown.
            if(endTime > new Date().getTime()){
                countDownTime();
            }
        }
    }

    private void countDownTime() {
        // Example: a diff of 90,061,000 ms gives 1 day. The hours are 25 minus 24, which is 1. The
        // minutes are 1501 minus 1500, which is 1. The seconds are 90061 minus 90060, which is 1.
        // The display reads 01 01 01 01.
        long diff = endTime - new Date().getTime();
        diffInDays = TimeUnit.MILLISECONDS.toDays(diff);
        diffInHours = TimeUnit.MILLISECONDS.toHours(diff) - TimeUnit.DAYS.toHours(diffInDays);
        diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diff));
        diffInSeconds = TimeUnit.MILLISECONDS.toSeconds(diff) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diff));

        // Text views are updated on the main thread
        myHandler.obtainMessage(1).sendToTarget();

        Log.d("count_down_time", "diffInDays " + diffInDays + " , diffInHours " + diffInHours + " , diffInMinutes " + diffInMinutes + " , diffInSeconds " + diffInSeconds);

    }

    /**
     * Static, and holds the view only weakly, so queued messages do not keep the view strongly
     * reachable.
     */
    private static class MyHandler extends Handler {
        WeakReference<HomeDownTimeView> weakReference;

        public MyHandler(HomeDownTimeView homeDownTimeView){
            weakReference = new WeakReference<HomeDownTimeView>(homeDownTimeView);
        }

        @Override
        public void handleMessage(Message msg) {
            HomeDownTimeView homeDownTimeView = weakReference.get();

            switch (msg.what){
                // Code 1 is the only message sent, from countDownTime.
                case 1:
                    homeDownTimeView.setDateTime();
                    break;
            }
        }
    }

    /**
     * Public so the host can stop the ticking. A repeated call does nothing, since both fields are
     * already null.
     */
    public void cancelTimerTask(){
        if(timer != null){
            timer.cancel();
            timer = null;
        }
        if(task != null){
            task.cancel();
            task = null;
        }
    }
}
