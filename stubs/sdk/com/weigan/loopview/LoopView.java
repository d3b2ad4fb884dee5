// Stand-in for weigan's LoopView, as DateSelectDialog uses it: a wheel of text items showing
// 7 rows (row height = view height / 7), the selected item in the centre row. A drag up by k
// row heights moves the selection k items forward (down moves back); a tap on a row selects that
// row. The selection stops at the ends and is reported to OnItemSelectedListener; setItems with
// fewer items moves it to the last item without a report.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {
    private static final int ROWS = 7;
    private List<String> items = new ArrayList<>();
    private int selected;
    private OnItemSelectedListener listener;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        centerPaint.setTextSize(size);
        outerPaint.setTextSize(size);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xff000000);
        outerPaint.setColor(0xff999999);
    }

    public void setItems(List<String> items) {
        this.items = new ArrayList<>(items);
        if (selected >= this.items.size() && !this.items.isEmpty()) selected = this.items.size() - 1;
        invalidate();
    }

    public void setInitPosition(int position) {
        selected = position;
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCenterTextColor(int color) {
        centerPaint.setColor(color);
    }

    public void setOuterTextColor(int color) {
        outerPaint.setColor(color);
    }

    private void select(int index) {
        selected = Math.max(0, Math.min(items.size() - 1, index));
        invalidate();
        if (listener != null) listener.onItemSelected(selected);
    }

    private float rowHeight() {
        return getHeight() / (float) ROWS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (centerPaint.getTextSize() * 2.2f * ROWS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - downY;
                if (items.isEmpty() || rowHeight() <= 0) return true;
                if (Math.abs(dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    select(selected + (int) Math.floor(event.getY() / rowHeight()) - ROWS / 2);
                } else {
                    select(selected - Math.round(dy / rowHeight()));
                }
                return true;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        for (int r = 0; r < ROWS; r++) {
            int i = selected + r - ROWS / 2;
            if (i < 0 || i >= items.size()) continue;
            Paint p = r == ROWS / 2 ? centerPaint : outerPaint;
            canvas.drawText(items.get(i), getWidth() / 2f, row * r + row / 2 - (p.ascent() + p.descent()) / 2, p);
        }
    }
}
