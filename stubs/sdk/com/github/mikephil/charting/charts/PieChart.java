// Stand-in for MPAndroidChart's PieChart, as MajorProspectFragment uses it: draws each entry as a
// slice (clockwise from 12 o'clock, radius 0.45 * min(width, height)) with its label, a hole
// holding the centre text, and reports a tap on a slice to OnChartValueSelectedListener with that
// PieEntry and Highlight(index, value); a tap in the hole or outside reports onNothingSelected.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class PieChart extends View {
    private PieData data;
    private CharSequence centerText = "";
    private OnChartValueSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(sp(11));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(sp(12));
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    /**
     * Ignored here; in MPAndroidChart the Description is the caption text drawn in a chart corner,
     * which setEnabled(false) hides.
     */
    public void setDescription(Description description) {
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    /**
     * Taken as sp here; MPAndroidChart's setCenterTextSize takes dp.
     */
    public void setCenterTextSize(float size) {
        centerPaint.setTextSize(sp(size));
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerPaint.setTypeface(typeface);
    }

    /**
     * Ignored here, and slice values are not drawn at all; MPAndroidChart draws each slice's
     * value, as a percentage when this is on.
     */
    public void setUsePercentValues(boolean usePercentValues) {
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    private float total() {
        float sum = 0;
        for (PieEntry e : data.getDataSet().getEntries()) sum += e.getValue();
        return sum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(getWidth(), getHeight()) * 0.45f;
        if (data != null && total() > 0) {
            List<PieEntry> entries = data.getDataSet().getEntries();
            RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
            float start = -90, sum = total();
            for (int i = 0; i < entries.size(); i++) {
                float sweep = 360f * entries.get(i).getValue() / sum;
                paint.setColor(data.getDataSet().getColor(i));
                canvas.drawArc(oval, start, sweep, true, paint);
                double mid = Math.toRadians(start + sweep / 2);
                canvas.drawText(entries.get(i).getLabel(), cx + (float) Math.cos(mid) * r * 0.75f,
                        cy + (float) Math.sin(mid) * r * 0.75f, textPaint);
                start += sweep;
            }
        }
        // The hole and centre text are drawn even with no data; MPAndroidChart then draws only its
        // no-data message.
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, r * 0.5f, paint);
        canvas.drawText(centerText.toString(), cx, cy - (centerPaint.ascent() + centerPaint.descent()) / 2, centerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            select(event.getX(), event.getY());
            performClick();
        }
        return true;
    }

    private void select(float x, float y) {
        if (listener == null) return;
        float dx = x - getWidth() / 2f, dy = y - getHeight() / 2f, r = Math.min(getWidth(), getHeight()) * 0.45f;
        double dist = Math.hypot(dx, dy);
        if (data == null || total() <= 0 || dist > r || dist < r * 0.5f) {
            listener.onNothingSelected();
            return;
        }
        // Angle clockwise from 12 o'clock, in degrees 0..360.
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 450) % 360;
        List<PieEntry> entries = data.getDataSet().getEntries();
        float acc = 0, sum = total();
        for (int i = 0; i < entries.size(); i++) {
            acc += 360f * entries.get(i).getValue() / sum;
            if (angle < acc || i == entries.size() - 1) {
                listener.onValueSelected(entries.get(i), new Highlight(i, entries.get(i).getValue()));
                return;
            }
        }
    }
}
