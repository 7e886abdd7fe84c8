/*
 * Centred single-line text title that switches between two colours when CommonNavigator marks it
 * selected or deselected. Both colours start from app resources and can be replaced; the view
 * shows the normal colour until onSelected is called.
 */
package com.ixtatia.mall.widget.magicIndicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;

import com.ixtatia.mall.R;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.widget.magicIndicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A text title in the normal colour, or in the selected colour while its page is shown.
 */
public class SimplePagerTitleView extends AppCompatTextView implements IPagerTitleView {

    private int normalColor;
    private int selectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        int padding = DeviceUtils.dip2px(10);
        // 10 dp on each side widens every title, which sets its width in wrap mode and so the bar
        // width in match-edge mode.
        setPadding(padding, 0, padding, 0);
        normalColor = ContextCompat.getColor(context, R.color.color_666666);
        selectedColor = ContextCompat.getColor(context, R.color.colorPrimary);
        setTextColor(normalColor);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // Shown at once, even if the title is selected at the moment, until the next selection
        // change.
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        // Only stored; it shows on the next onSelected call.
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected() {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected() {
        setTextColor(normalColor);
    }
}
