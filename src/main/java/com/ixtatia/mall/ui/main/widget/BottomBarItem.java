package com.ixtatia.mall.ui.main.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtatia.mall.R;

/**
 * One tab of the BottomBar: an icon (a selector drawable) over a title, and a count badge.
 */
public class BottomBarItem extends LinearLayout {

    private final ImageView icon;
    private final TextView title;
    private final TextView count;
    private int tabPosition = -1;

    public BottomBarItem(Context context, int iconRes, String titleText) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.item_bottom_bar, this, true);
        icon = findViewById(R.id.img_tab_icon);
        title = findViewById(R.id.tv_tab_title);
        count = findViewById(R.id.tv_tab_count);
        icon.setImageResource(iconRes);
        title.setText(titleText);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        title.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.colorPrimary : R.color.color_999999));
    }

    /**
     * @param currentPosition the tab selected now; this tab shows selected when it is that tab
     */
    public void setTabPosition(int position, int currentPosition) {
        tabPosition = position;
        setSelected(position == currentPosition);
    }

    public int getTabPosition() {
        return tabPosition;
    }

    //角标：0 隐藏，超过 99 显示 99+
    public void setCount(int number) {
        count.setVisibility(number > 0 ? VISIBLE : GONE);
        count.setText(number > 99 ? "99+" : String.valueOf(number));
    }
}
