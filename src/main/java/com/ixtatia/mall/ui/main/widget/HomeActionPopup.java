/*
 * Wraps a Dialog that the nested Builder puts together. The Builder inflates the popup layout,
 * loads the image of the entity's first item and wires the two taps. build then hands the finished
 * dialog to a HomeActionPopup whose only job is to show it.
 */
package com.ixtatia.mall.ui.main.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatia.mall.R;
import com.ixtatia.mall.ui.main.bean.MakectImageEntity;
import com.ixtatia.mall.utils.ImageUtil;

/**
 * 活动弹窗: the first popup image of the answer; a tap opens its page, the close button dismisses.
 */
public class HomeActionPopup {

    private final Dialog dialog;

    private HomeActionPopup(Builder builder) {
        dialog = builder.dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {

        private final Dialog dialog;

        public Builder(Context context, MakectImageEntity entity) {
            dialog = new Dialog(context, R.style.custom_dialog);
            View view = View.inflate(context, R.layout.dialog_home_action, null);
            dialog.setContentView(view);
            ImageView image = view.findViewById(R.id.img_action);
            // Precondition: entity.getData() must hold at least one item; a null or empty list
            // fails here, before the dialog can be used.
            MakectImageEntity.DataBean item = entity.getData().get(0);
            ImageUtil.display(item.getImageUrl(), image);
            image.setOnClickListener(v -> {
                // The dialog closes first, so it is gone whether or not a page opens; an empty
                // activityUrl just closes it.
                dialog.dismiss();
                if (!TextUtils.isEmpty(item.getActivityUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("webview_url", item.getActivityUrl());
                    ARouter.getInstance().build("/usercenter/UserLoadH5Activity").with(bundle).navigation(context);
                }
            });
            view.findViewById(R.id.img_close).setOnClickListener(v -> dialog.dismiss());
        }

        /**
         * Each build wraps the same dialog, so two builds from one Builder share it.
         */
        public HomeActionPopup build() {
            return new HomeActionPopup(this);
        }
    }
}
