package com.melmevel.xkksczn.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.melmevel.xkksczn.R;

/**
 * One-line vertical marquee: setTextArrays puts one line per text into the flipper and shows the
 * next one every 3 s; releaseResources stops it.
 */
public class MarqueeTextView extends LinearLayout {

    private ViewFlipper viewFlipper;

    private final Runnable flipTask = new Runnable() {
        @Override
        public void run() {
            // a task posted while attached outlives removeCallbacks after detaching: stop once released
            if (viewFlipper.getChildCount() == 0) return;
            viewFlipper.showNext();
            postDelayed(this, 3000);
        }
    };

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_marquee_textview, this);
        viewFlipper = view.findViewById(R.id.viewFlipper);
    }

    public void setTextArrays(String[] texts) {
        releaseResources();
        for (String text : texts) {
            TextView textView = new TextView(getContext());
            textView.setText(text);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(13);
            textView.setTextColor(getResources().getColor(R.color.color_47484c));
            viewFlipper.addView(textView);
        }
        postDelayed(flipTask, 3000);
    }

    public void releaseResources() {
        removeCallbacks(flipTask);
        viewFlipper.removeAllViews();
    }
}
