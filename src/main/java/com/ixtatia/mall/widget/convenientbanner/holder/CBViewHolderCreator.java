package com.ixtatia.mall.widget.convenientbanner.holder;

import android.view.View;

/**
 * Makes the pages of a ConvenientBanner from the layout it names.
 */
public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
