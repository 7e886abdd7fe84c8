/*
 * Hosts the cart screen. It inflates the cart layout and makes the status bar translucent over the
 * root layout. It also shows the embedded cart fragment's back button and, when the screen is
 * closing, posts an event asking listeners to refresh the cart list.
 */
package com.ixtatia.mall.ui.cart.activity;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatia.mall.R;
import com.ixtatia.mall.base.SimpleActivity;
import com.ixtatia.mall.ui.cart.fragment.CartFragment;
import com.ixtatia.mall.utils.EventBusUtils;
import com.ixtatia.mall.widget.statusbarcompat.StatusBarCompat;

/**
 * 购物车
 */
@Route(path = "/cart/CartActivity")
public class CartActivity extends SimpleActivity {
    @BindView(R.id.layout_root)
    LinearLayout mLayoutRoot;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cart;
    }

    @Override
    protected void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true, mLayoutRoot, true);
    }

    @Override
    protected void initView() {
        // Looks up the cart fragment attached under the layout_cart id; the cast expects a
        // CartFragment to be there once the view is set up.
        CartFragment mFragment = (CartFragment) getSupportFragmentManager().findFragmentById(R.id.layout_cart);
        mFragment.showBackButton();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // isFinishing tells a real close apart from a pause caused by another screen coming to the
        // front, so the refresh event goes out only when this screen closes.
        if (isFinishing()) {
            EventBusUtils.post("refresh_cart_list");
        }
    }
}
