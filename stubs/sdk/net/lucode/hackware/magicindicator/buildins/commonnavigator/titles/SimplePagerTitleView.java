// Stand-in for MagicIndicator's SimplePagerTitleView, as MajorInfoActivity builds it: a centred
// tab title that takes the selected colour (and size, bold when asked) when its page is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    private final float normalSize;
    private final float selectedSize;
    private final boolean selectedBold;
    private int normalColor;
    private int selectedColor;
    private Typeface typeface = Typeface.DEFAULT;

    /**
     * Text sizes in sp for the normal and the selected state; selectedBold makes the selected
     * title bold.
     */
    public SimplePagerTitleView(Context context, float normalSize, float selectedSize, boolean selectedBold) {
        super(context);
        this.normalSize = normalSize;
        this.selectedSize = selectedSize;
        this.selectedBold = selectedBold;
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void setTypeface(Typeface tf) {
        typeface = tf;
        super.setTypeface(tf);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedSize);
        super.setTypeface(selectedBold ? Typeface.DEFAULT_BOLD : typeface);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize);
        super.setTypeface(typeface);
    }
}
