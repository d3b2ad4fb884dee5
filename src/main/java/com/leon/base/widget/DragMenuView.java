/*
 * Draggable image view that moves with the finger and stays inside its parent, telling a tap from
 * a drag by the system touch slop. On DOWN it records the finger's raw screen position and its own
 * position. On MOVE it marks a drag once the finger has gone farther than the slop, then sets its
 * position to the start plus the finger's offset, clamped to the parent. On UP without a drag it
 * runs performClick, which passes its position to the listener.
 */
package com.leon.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

import com.leon.base.R;

/**
 * Float that follows the finger inside its parent; a tap without dragging reports its position
 * to the OnClickListener.
 */
public class DragMenuView extends AppCompatImageView {

    public interface OnClickListener {
        void onClick(int x, int y);
    }

    private OnClickListener onClickListener;
    /**
     * downX and downY are raw screen coordinates, while startX and startY are this view's position
     * in its parent, all taken at DOWN.
     */
    private float downX, downY, startX, startY;
    private boolean isDrag;

    public DragMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.mipmap.float_menu);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getX();
                startY = getY();
                isDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                // Once set, isDrag stays true until the next DOWN, so a finger that returns to the
                // start still ends as a drag rather than a tap.
                if (Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) isDrag = true;
                if (isDrag) {
                    View parent = (View) getParent();
                    // Clamps to the parent; for example, with parent width 1080, view width 120,
                    // startX 900 and dx 200, x becomes min(1100, 960) = 960.
                    setX(Math.max(0, Math.min(startX + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(startY + dy, parent.getHeight() - getHeight())));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isDrag) performClick();
                break;
        }
        // Returning true for every action keeps the MOVE and UP events coming to this view after
        // DOWN.
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        // The reported x and y are this view's top-left corner in parent coordinates, truncated to
        // int.
        if (onClickListener != null) onClickListener.onClick((int) getX(), (int) getY());
        return true;
    }
}
