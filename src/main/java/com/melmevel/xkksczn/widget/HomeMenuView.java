/*
 * A row of four menu entries. Tapping an entry's layout posts a HomeMenuViewEvent with an index
 * from 0 to 3 on the default EventBus, and the tap does not change any icon itself. The selected
 * look comes only from statusChange, which the receiver of those events or the host calls with the
 * same index.
 */
package com.melmevel.xkksczn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevel.xkksczn.R;
import com.melmevel.xkksczn.event.HomeMenuViewEvent;

import org.greenrobot.eventbus.EventBus;

public class HomeMenuView extends LinearLayout {

    @BindView(R.id.zdx_iv)
    ImageView zdx_iv;
    @BindView(R.id.xgk_iv)
    ImageView xgk_iv;
    @BindView(R.id.zxtd_iv)
    ImageView zxtd_iv;
    @BindView(R.id.wd_iv)
    ImageView wd_iv;

    public HomeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(R.layout.widget_home_menu_view, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Indices 0 to 3 posted by these click methods must match the cases in statusChange, so that a
     * tap and its highlight refer to the same entry.
     */
    @OnClick(R.id.zdx_layout)
    public void zdxClick(){
        EventBus.getDefault().post(new HomeMenuViewEvent(0));
    }
    @OnClick(R.id.xgk_layout)
    public void xgkClick(){
        EventBus.getDefault().post(new HomeMenuViewEvent(1));
    }
    @OnClick(R.id.zxtd_layout)
    public void zxtdClick(){
        EventBus.getDefault().post(new HomeMenuViewEvent(2));
    }
    @OnClick(R.id.wd_layout)
    public void wdClick(){
        EventBus.getDefault().post(new HomeMenuViewEvent(3));
    }


    /**
     * Any position outside 0 to 3 leaves all four icons in the normal state.
     */
    public void statusChange(int position){
        // Every icon is reset first, so at most one entry shows as selected after each call.
        zdx_iv.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_zdx_normal));
        xgk_iv.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_xgk_normal));
        zxtd_iv.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_zxtd_normal));
        wd_iv.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_wd_normal));

        switch (position){
            case 0:
                zdx_iv.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_zdx_selected));
                break;
            case 1:
                xgk_iv.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_xgk_selected));
                break;
            case 2:
                zxtd_iv.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_zxtd_selected));
                break;
            case 3:
                wd_iv.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_wd_selected));
                break;
        }
    }
}
