// Stand-in for william's GradientTextView: a TextView whose text is painted with a left-to-right
// gradient between two colours, taken in XML from android:startColor / android:endColor (e.g.
// @color/start_color, @color/end_color); either one missing falls back to the text colour.
package com.william.gradient;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

public class GradientTextView extends TextView {
    private final int startColor;
    private final int endColor;

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.startColor, android.R.attr.endColor});
        startColor = a.getColor(0, getCurrentTextColor());
        endColor = a.getColor(1, getCurrentTextColor());
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getPaint().setShader(new LinearGradient(0, 0, w, 0, startColor, endColor, Shader.TileMode.CLAMP));
    }
}
