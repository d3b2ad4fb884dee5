/*
 * Title bar built by inflating its layout into itself, showing a settable title and forwarding
 * back-arrow taps to a listener. setTitle changes the text at any time, and the listener may be
 * set or replaced after construction.
 */
package com.leon.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.leon.base.R;
import com.leon.base.listener.OnHeaderViewListener;

/**
 * Title bar with a back arrow; the arrow calls OnHeaderViewListener.onBack.
 */
public class HeaderView extends FrameLayout {

    private TextView title_tv;
    private OnHeaderViewListener onHeaderViewListener;

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout's views directly inside this
        // FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.widget_header_view, this);
        title_tv = findViewById(R.id.title_tv);
        findViewById(R.id.back_iv).setOnClickListener(v -> {
            // A tap before a listener is set does nothing.
            if (onHeaderViewListener != null) onHeaderViewListener.onBack();
        });
    }

    public void setTitle(String title) {
        title_tv.setText(title);
    }

    public void setOnHeaderViewListener(OnHeaderViewListener onHeaderViewListener) {
        this.onHeaderViewListener = onHeaderViewListener;
    }
}
