/*
 * Shows the shopping cart. It loads the goods, recommendations and cart count through
 * CartPresenter, lets the user pick lines for checkout or, in edit mode, for deletion, and keeps
 * the bottom bar's totals and buttons in step. Adapter actions and bottom-bar clicks change a
 * selection set or ask the presenter to change quantities. Presenter callbacks return lists and
 * results, and each ends by redrawing the bar or reloading. A fresh list clears both selections.
 * Loading repeats on resume, on being shown, on pull-to-refresh and on the refresh_cart_list
 * event.
 */
package com.ixtatia.mall.ui.cart.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatia.mall.R;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.PageNames;
import com.ixtatia.mall.app.PurchaseConstants;
import com.ixtatia.mall.app.ViewNames;
import com.ixtatia.mall.app.component.FragmentComponent;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.base.BaseFragment;
import com.ixtatia.mall.ui.cart.adapter.CartAdapter;
import com.ixtatia.mall.ui.cart.bean.CartCountBean;
import com.ixtatia.mall.ui.cart.bean.CartGoodsListBean;
import com.ixtatia.mall.ui.cart.bean.CartInfo;
import com.ixtatia.mall.ui.cart.bean.CartRecommendBean;
import com.ixtatia.mall.ui.cart.presenter.CartPresenter;
import com.ixtatia.mall.ui.main.activity.MainActivity;
import com.ixtatia.mall.ui.usercenter.bean.MessageEvent;
import com.ixtatia.mall.utils.EventBusUtils;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车. The cart tab of MainActivity, and the content of CartActivity (there with a back button).
 * The goods picked for checkout are kept in cartInfo's set; the ones picked for deletion in edit
 * mode in editSelectedGoods.
 */
public class CartFragment extends BaseFragment<CartPresenter> implements CartAdapter.OnCartActionListener {

    /**
     * CartAdapter's edit mode: -1 edits (every row checkable, for deletion), 1 picks for checkout.
     */
    private static final int MODE_EDIT = -1;
    private static final int MODE_NORMAL = 1;
    /**
     * The highest quantity the + button reaches; at 99 onGoodsAdd sends no request.
     */
    private static final int MAX_QUANTITY = 99;

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.check_all)
    CheckBox mCheckAll;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.tv_settle)
    TextView mTvSettle;
    @BindView(R.id.tv_delete_selected)
    TextView mTvDeleteSelected;

    private CartAdapter adapter;
    /**
     * Holds the checkout picks (getData, a Set), the loaded cart lines (getCartData) and the
     * totals the bottom bar shows.
     */
    private CartInfo cartInfo = new CartInfo();
    /**
     * Deletion picks. LinkedHashSet keeps them in picking order and holds each line object once.
     */
    private Set<CartGoodsListBean.DataBean> editSelectedGoods = new LinkedHashSet<>();
    /**
     * Starts in normal mode; only the edit button flips it.
     */
    private int editMode = MODE_NORMAL;
    /**
     * Set by CartActivity; there "close_cart_activity" closes the screen, and the back button shows.
     */
    private boolean showBack;

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    protected void initView() {
        // The adapter gets both selection sets so it can draw checkbox states.
        adapter = new CartAdapter(getActivity(), cartInfo.getData(), editSelectedGoods);
        adapter.setListener(this);
        // Recommendations take one of the two spans (CartAdapter's span lookup), every other row both.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> loadCart());
        // Draws the bar before any data arrives, so an empty cart shows ¥0 and an unchecked
        // select-all.
        updateBottomBar();
        // Paired with the unregister in onDestroyView.
        EventBusUtils.register(this);
    }

    public void showBackButton() {
        showBack = true;
        // mImgBack is bound with the view, so this must be called after the view is created.
        mImgBack.setVisibility(View.VISIBLE);
    }

    /**
     * Starts three separate requests for the cart goods, the recommendations and the cart count.
     * It runs on every resume, showing, pull-to-refresh, refresh() and refresh event.
     */
    private void loadCart() {
        mPresenter.loadCartGoods(true);
        mPresenter.loadRecommendations(true);
        mPresenter.loadCartCount(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab fragment still gets onResume. Skipping it here leaves loading and page
        // tracking to onHiddenChanged, so each showing starts the page once.
        if (!isHidden()) {
            loadCart();
            StatisticsUtils.onPageStart(ViewNames.viewProductCart);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume, so every onPageEnd pairs with an onPageStart.
        if (!isHidden()) {
            StatisticsUtils.onPageEnd(ViewNames.viewProductCart, mPageId, PageNames.pageProductCart);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadCart();
            StatisticsUtils.onPageStart(ViewNames.viewProductCart);
        } else {
            StatisticsUtils.onPageEnd(ViewNames.viewProductCart, mPageId, PageNames.pageProductCart);
        }
    }

    @Override
    protected void refresh() {
        super.refresh();
        loadCart();
    }

    //******************************************************************************************
    //************************************ presenter callbacks *********************************
    //******************************************************************************************

    public void postCartCount(CartCountBean bean) {
        // bean must be non-null. The count, 0 if unset, goes out under the tag
        // refresh_cart_goods_count.
        EventBusUtils.post(new MessageEvent("refresh_cart_goods_count", bean.getData()));
    }

    /**
     * A fresh list holds new objects, so the earlier selections are dropped with it.
     */
    public void onCartListLoaded(CartGoodsListBean bean) {
        finishRefresh(true);
        cancelLoadingDialog();
        // A new list, so a null bean or null data shows an empty cart instead of failing.
        List<CartGoodsListBean.DataBean> goods = new ArrayList<>();
        if (bean != null && bean.getData() != null) {
            goods.addAll(bean.getData());
        }
        // Both selections are emptied before the new lines are stored, so neither keeps objects
        // that are no longer shown. The checkout totals then recompute to 0.
        cartInfo.reset();
        editSelectedGoods.clear();
        cartInfo.setCartData(goods);
        adapter.setGoodsList(goods);
        adapter.notifyDataSetChanged();
        updateBottomBar();
    }

    public void onRecommendLoaded(CartRecommendBean bean) {
        adapter.setRecommendList(bean == null ? null : bean.getData());
    }

    public void finishRefresh(boolean success) {
        // The views are null once the binding is cleared, so a late answer must not touch them.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(success);
        }
    }

    /**
     * The goods in the set were deleted on the server, which deletes every spec of a goods number,
     * so the cart is shown again as the server holds it.
     */
    public void onGoodsBatchOperated(Set<CartGoodsListBean.DataBean> goods, String quantity) {
        cancelLoadingDialog();
        mPresenter.loadCartGoods(false);
    }

    /**
     * The server took the goods' new quantity.
     */
    public void onGoodsUpdated(CartGoodsListBean.DataBean goods, String quantity) {
        cancelLoadingDialog();
        // parseInt throws NumberFormatException unless quantity is a decimal integer. The line
        // object changes in place, so any selection set holding it sees the new quantity at once.
        goods.setQuantity(Integer.parseInt(quantity));
        adapter.notifyDataSetChanged();
        // The totals depend on quantities, so the bar is redrawn.
        updateBottomBar();
    }

    //******************************************************************************************
    //************************************ CartAdapter actions *********************************
    //******************************************************************************************

    @Override
    public void onGoodsChecked(CartGoodsListBean.DataBean entity, boolean isChecked) {
        // The current mode decides which set a checkbox writes to. The other set is left alone, so
        // checkout picks survive a trip through edit mode.
        Set<CartGoodsListBean.DataBean> selected = editMode == MODE_EDIT ? editSelectedGoods : cartInfo.getData();
        if (isChecked) {
            selected.add(entity);
        } else {
            selected.remove(entity);
        }
        updateBottomBar();
    }

    @Override
    public void onGoodsAdd(CartGoodsListBean.DataBean entity) {
        if (entity.getQuantity() >= MAX_QUANTITY) {
            return;
        }
        // For example, quantity 98 requests 99, while at quantity 99 the check above returns
        // without a request.
        changeQuantity(entity, entity.getQuantity() + 1);
    }

    @Override
    public void onGoodsReduce(CartGoodsListBean.DataBean entity) {
        // This button never takes a quantity below 1; removing a line goes through onGoodsDelete
        // instead.
        if (entity.getQuantity() <= 1) {
            return;
        }
        changeQuantity(entity, entity.getQuantity() - 1);
    }

    private void changeQuantity(CartGoodsListBean.DataBean entity, int quantity) {
        // The dialog stays up until onGoodsUpdated cancels it.
        showLoadingDialog();
        mPresenter.changeGoodsCount(entity, String.valueOf(quantity));
    }

    @Override
    public void onGoodsDelete(CartGoodsListBean.DataBean entity) {
        // Collections.singleton is immutable; deleteGoods works on a copy of it.
        deleteGoods(Collections.singleton(entity));
    }

    /**
     * A deletion sets the goods' quantity to 0.
     */
    private void deleteGoods(Set<CartGoodsListBean.DataBean> goods) {
        // The copy is a separate, mutable set. Clearing editSelectedGoods later, as
        // onCartListLoaded does, leaves the set handed to the presenter intact.
        mPresenter.showDeleteDialog(new LinkedHashSet<>(goods), "0", mPageId);
    }

    @Override
    public void onRecommendClick(String number) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("no_title", true);
        // For example, number G1 gives productDetailsUrl followed by ?goodsNumber=G1.
        bundle.putString("webview_url", ApiModule.productDetailsUrl + "?goodsNumber=" + number);
        bundle.putString("page_Id", PageNames.pageProductCart);
        startActivity("/usercenter/UserLoadH5Activity", bundle);
    }

    @Override
    public void onGoToMall() {
        // CLEAR_TOP with SINGLE_TOP reuse a running MainActivity and drop the screens above it,
        // instead of stacking a new one. The type extra names the home tab.
        int[] flags = {Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_SINGLE_TOP};
        Bundle bundle = new Bundle();
        bundle.putInt("type", MainActivity.homeTabIndex);
        bundle.putString("page_Id", PageNames.pageProductCart);
        startActivity("/main/MainActivity", flags, bundle);
    }

    //******************************************************************************************
    //************************************ bottom bar ******************************************
    //******************************************************************************************

    @OnClick({R.id.img_back, R.id.tv_edit, R.id.check_all, R.id.tv_settle, R.id.tv_delete_selected})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                StatisticsUtils.trackClick(ClickEventNames.clickBack, mPageId, PageNames.pageProductCart);
                getActivity().finish();
                break;
            case R.id.tv_edit:
                StatisticsUtils.trackClick(ClickEventNames.clickEdit, mPageId, PageNames.pageProductCart);
                // Toggling drops any deletion picks but keeps the checkout picks.
                editMode = editMode == MODE_EDIT ? MODE_NORMAL : MODE_EDIT;
                editSelectedGoods.clear();
                adapter.setEditMode(editMode);
                adapter.notifyDataSetChanged();
                updateBottomBar();
                break;
            case R.id.check_all:
                // A CheckBox toggles itself before the click is delivered, so isChecked already
                // gives the wanted state.
                selectAll(mCheckAll.isChecked());
                break;
            case R.id.tv_settle:
                settle();
                break;
            case R.id.tv_delete_selected:
                // With nothing picked, a toast shows instead of an empty delete request.
                if (editSelectedGoods.isEmpty()) {
                    showToast(getString(R.string.cart_select_goods));
                } else {
                    deleteGoods(editSelectedGoods);
                }
                break;
        }
    }

    /**
     * Outside edit mode only the goods on sale and in stock can be picked.
     */
    private void selectAll(boolean checked) {
        Set<CartGoodsListBean.DataBean> selected = editMode == MODE_EDIT ? editSelectedGoods : cartInfo.getData();
        // Cleared first, so unchecking leaves the set empty and checking never adds on top of
        // stale picks.
        selected.clear();
        if (checked) {
            selected.addAll(selectableGoods());
        }
        adapter.setSelectAllMode(checked);
        adapter.notifyDataSetChanged();
        updateBottomBar();
    }

    private List<CartGoodsListBean.DataBean> selectableGoods() {
        List<CartGoodsListBean.DataBean> goods = new ArrayList<>();
        for (CartGoodsListBean.DataBean entity : cartInfo.getCartData()) {
            // In edit mode every line qualifies. Otherwise a line needs inventoryStatus 1 and
            // state 1.
            if (editMode == MODE_EDIT || (entity.getInventoryStatus() == 1 && entity.getState() == 1)) {
                goods.add(entity);
            }
        }
        return goods;
    }

    /**
     * Hands the picked goods to SubmitOrderActivity in the order they were picked.
     */
    private void settle() {
        // With no checkout picks, a toast shows and the screen stays.
        if (cartInfo.getData().isEmpty()) {
            showToast(getString(R.string.cart_select_goods));
            return;
        }
        Bundle bundle = new Bundle();
        // The copy is a LinkedHashSet, which is Serializable and keeps picking order, whatever set
        // type cartInfo returns.
        bundle.putSerializable(PurchaseConstants.orderList, new LinkedHashSet<>(cartInfo.getData()));
        bundle.putString(PurchaseConstants.purchaseType, PurchaseConstants.shoppingCartSettlement);
        bundle.putString("page_Id", PageNames.pageProductCart);
        startActivity("/usercenter/SubmitOrderActivity", bundle);
    }

    /**
     * Totals of the goods picked for checkout; in edit mode the bar offers deletion instead.
     */
    private void updateBottomBar() {
        // Totals are zeroed, then rebuilt from the checkout picks only, even in edit mode. This
        // happens before the view check, so cartInfo stays current while no view exists.
        cartInfo.setTotalMoney(new BigDecimal(0));
        cartInfo.setTotalQty(0);
        for (CartGoodsListBean.DataBean entity : cartInfo.getData()) {
            cartInfo.addPrice(entity.getDiscountPrice(), entity.getQuantity());
            cartInfo.addCount(entity.getQuantity());
        }
        // The views are null once the binding is cleared, so a late answer must not touch them.
        if (mCheckAll == null) {
            return;
        }
        boolean editing = editMode == MODE_EDIT;
        Set<CartGoodsListBean.DataBean> selected = editing ? editSelectedGoods : cartInfo.getData();
        List<CartGoodsListBean.DataBean> selectable = selectableGoods();
        // For example, three lines with one out of stock leave two selectable in normal mode, and
        // picking both checks the box. An empty cart leaves it unchecked.
        mCheckAll.setChecked(!selectable.isEmpty() && selected.containsAll(selectable));
        mTvEdit.setText(editing ? R.string.cart_edit_done : R.string.cart_edit);
        mTvTotalMoney.setText(String.format("¥%s", cartInfo.getTotalMoney()));
        mTvTotalMoney.setVisibility(editing ? View.INVISIBLE : View.VISIBLE);
        // cart_settle takes the total quantity as its format argument.
        mTvSettle.setText(getString(R.string.cart_settle, cartInfo.getTotalQty()));
        mTvSettle.setVisibility(editing ? View.GONE : View.VISIBLE);
        mTvDeleteSelected.setVisibility(editing ? View.VISIBLE : View.GONE);
    }

    //******************************************************************************************
    //************************************ events **********************************************
    //******************************************************************************************

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(String tag) {
        // CartActivity posts this tag while it closes; its own list need not reload then.
        if ("refresh_cart_list".equals(tag) && getActivity() != null && !getActivity().isFinishing()) {
            loadCart();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // A product page opening a new cart screen closes this one; the cart tab stays.
        if (showBack && "close_cart_activity".equals(event.getType()) && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register in initView, so each created view registers once and no event
        // arrives after its views are released.
        EventBusUtils.unregister(this);
        super.onDestroyView();
    }
}
