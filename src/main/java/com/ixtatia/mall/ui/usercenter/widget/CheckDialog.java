/*
 * Shows a list of text choices in a dialog and reports the tapped index to a listener. The builder
 * turns each string into a TextView tagged with its index, stacks the views in the content layout
 * with thin dividers, and keeps them so highlightItem can recolor one later. Tapping an item calls
 * the listener with its index and then cancels the dialog; the back view only cancels. CheckDialog
 * is a thin wrapper whose show and dismiss act on the builder's Dialog.
 */
package com.ixtatia.mall.ui.usercenter.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtatia.mall.R;
import com.ixtatia.mall.callback.OnItemClickListener;
import com.ixtatia.mall.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckDialog {

    private CheckDialogBuilder builder;

    public CheckDialog(CheckDialogBuilder builder){
        this.builder = builder;
    }

    public void show() {
        builder.dialog.show();
    }

    public void dismiss() {
        builder.dialog.cancel();
    }

    public static class CheckDialogBuilder {

        private final Context context;
        private final LinearLayout buttonLayout;
        private Dialog dialog;
        /**
         * Holds the item views in array order, so a list index equals both the tag and the
         * position used by highlightItem.
         */
        private List<TextView> itemViews;


        public CheckDialogBuilder(Context context, String[] items, OnItemClickListener listener) {
            itemViews = new ArrayList<>();
            this.context = context;
            dialog = new Dialog(this.context, R.style.custom_dialog);
            View dialogView = View.inflate(this.context, R.layout.dialog_check, null);
            LinearLayout layout = dialogView.findViewById(R.id.layout_content);
            buttonLayout = dialogView.findViewById(R.id.layout_button);
            TextView tv_back = dialogView.findViewById(R.id.tv_back);
            for (int i = 0; i < items.length; i++) {
                TextView tv = new TextView(CheckDialogBuilder.this.context);
                tv.setText(items[i]);
                tv.setTextColor(context.getResources().getColor(R.color.color_444444));
                tv.setTextSize(16);
                tv.setPadding(DeviceUtils.dip2px(29), DeviceUtils.dip2px(18), 0, DeviceUtils.dip2px(19));
                // The index is stored as a boxed Integer tag, and the click handler casts it back,
                // so the listener receives the array position.
                tv.setTag(i);
                final View divider = new View(CheckDialogBuilder.this.context);
                LinearLayout.LayoutParams paramsDivider = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtils.dip2px(0.5f));
                paramsDivider.leftMargin = DeviceUtils.dip2px(30);
                paramsDivider.rightMargin = DeviceUtils.dip2px(30);
                divider.setLayoutParams(paramsDivider);
                divider.setBackgroundColor(context.getResources().getColor(R.color.color_eeeeee));
                layout.addView(tv);
                itemViews.add(tv);
                // Dividers go only between items: 3 items give 3 TextViews and 2 dividers, a
                // single item gets none, and an empty array leaves the layout empty.
                if (i < items.length - 1) {
                    layout.addView(divider);
                }
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick((int) v.getTag());
                        dialog.cancel();
                    }
                });
            }
            tv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
            dialog.setContentView(dialogView);
        }

        public CheckDialogBuilder setButtonsVisible(boolean visible) {
            buttonLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }

        /**
         * Positions outside 0..size-1 are ignored. Earlier highlights stay, since no other item is
         * reset to its base color.
         */
        public CheckDialogBuilder highlightItem(int position) {
            if(position >= 0 && position < itemViews.size())
                itemViews.get(position).setTextColor(context.getResources().getColor(R.color.color_DF3E46));
            return this;
        }

        public CheckDialog build(){
            return new CheckDialog(this);
        }
    }
}
