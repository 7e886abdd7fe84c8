/*
 * Drives the cart screen. Each public method asks CartListModel for data or for a change, passing
 * an anonymous CommonSubscriber. Its getData forwards the result to the CartFragment view. Its two
 * failure hooks close the loading dialog and, depending on the method, also show a network error,
 * end a refresh or show a toast. Deleting goods and changing a quantity both go through
 * changeGoods, and on success they update the view and then call loadCartCount(false) so the count
 * is fetched again. showDeleteDialog is the confirmation step in front of deleteGoods.
 */
package com.ixtatia.mall.ui.cart.presenter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtatia.mall.R;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.cart.bean.CartCountBean;
import com.ixtatia.mall.ui.cart.bean.CartGoodsListBean;
import com.ixtatia.mall.ui.cart.bean.CartListBean;
import com.ixtatia.mall.ui.cart.bean.CartRecommendBean;
import com.ixtatia.mall.ui.cart.fragment.CartFragment;
import com.ixtatia.mall.ui.cart.model.CartListModel;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.utils.net.CommonSubscriber;

import java.util.Set;

import javax.inject.Inject;

public class CartPresenter extends RxPresenter<CartFragment, CartListModel> {
    /**
     * Time in milliseconds of the last error toast. The failure hooks of deleteGoods and
     * changeGoodsCount share it, so a toast from one also holds back the other's for 2 seconds.
     * Because it starts at 0, the first failure always shows its toast.
     */
    private long lastToastTime;

    @Inject
    public CartPresenter() {

    }

    /**
     * filterError is passed to the model unchanged. Both failure kinds also switch the view to its network
     * error state.
     */
    public void loadCartCount(boolean filterError) {
        mModel.loadCartCount(filterError, new CommonSubscriber<CartCountBean>() {

            @Override
            public void getData(CartCountBean cartCountBean) {
                handleCartCount(cartCountBean);
            }

            private void handleCartCount(CartCountBean cartCountBean) {
                mView.postCartCount(cartCountBean);
            }

            @Override
            public void showExtraOp(String errorMsg) {
                mView.cancelLoadingDialog();
                mView.netError();
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.netError();
            }
        });
    }

    /**
     * Passes isLoadingDialog to the model unchanged and hands the goods to onCartListLoaded.
     * Unlike loadCartCount, either failure only closes the loading dialog and does not switch the
     * view to its error state.
     */
    public void loadCartGoods(boolean isLoadingDialog) {
        mModel.loadGoodsList(isLoadingDialog, new CommonSubscriber<CartGoodsListBean>() {
            @Override
            public void getData(CartGoodsListBean cartGoodsListBean) {
                handleCartGoods(cartGoodsListBean);
            }

            private void handleCartGoods(CartGoodsListBean cartGoodsListBean) {
                mView.onCartListLoaded(cartGoodsListBean);
            }

            @Override
            public void showExtraOp(String errorMsg) {
                mView.cancelLoadingDialog();
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
            }
        });
    }

    /**
     * Works like loadCartGoods, but for the recommendation list, which is delivered through
     * onRecommendLoaded.
     */
    public void loadRecommendations(boolean isLoadingDialog) {
        mModel.loadRecommendList(isLoadingDialog, new CommonSubscriber<CartRecommendBean>() {
            @Override
            public void getData(CartRecommendBean cartRecommendBean) {
                handleRecommendations(cartRecommendBean);
            }

            private void handleRecommendations(CartRecommendBean cartRecommendBean) {
                mView.onRecommendLoaded(cartRecommendBean);
            }

            @Override
            public void showExtraOp(String errorMsg) {
                mView.cancelLoadingDialog();
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
            }
        });
    }

    /**
     * On either failure the view's refresh is ended with false before the loading dialog is
     * closed.
     */
    public void loadCartList(boolean isShowRefreshLoading, int pageNum, int pageSize, boolean isShowEmptyLoading) {
        mModel.loadCartList(isShowRefreshLoading, pageNum, pageSize,
                new CommonSubscriber<CartListBean>() {

                    @Override
                    public void getData(CartListBean cartListBean) {
                        handleCartList(cartListBean);
                    }

                    private void handleCartList(CartListBean cartListBean) {
                    }

                    @Override
                    public void showExtraOp(String errorMsg) {
                        mView.finishRefresh(false);
                        mView.cancelLoadingDialog();
                    }

                    @Override
                    public void netConnectError() {
                        mView.finishRefresh(false);
                        mView.cancelLoadingDialog();
                    }
                });
    }

    /**
     * A null or empty set returns at once and sends no request. Goods numbers are joined with
     * commas in the set's iteration order, so numbers 11, 12 and 13 give "11,12,13". On success
     * the view gets back the same set and ids, and then the count is reloaded.
     */
    public void deleteGoods(Set<CartGoodsListBean.DataBean> goodsListBeans, String ids) {
        if (goodsListBeans == null || goodsListBeans.isEmpty()) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        int index = 0;
        for (CartGoodsListBean.DataBean dataBean : goodsListBeans) {
            index++;
            stringBuilder.append(dataBean.getGoodsNumber());
            // index counts the items already appended, so the comma is left out only after the
            // last one.
            if (index != goodsListBeans.size()) {
                stringBuilder.append(",");
            }
        }
        // Passes an empty first argument and 0, where changeGoodsCount passes the item's purchase
        // info and 1.
        mModel.changeGoods("", 0, stringBuilder.toString(), ids, new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity baseEntity) {
                mView.onGoodsBatchOperated(goodsListBeans, ids);
                loadCartCount(false);
            }

            @Override
            public void showExtraOp(String errorMsg) {
                // If a toast was shown at time t, a failure at t+1500 ms only closes the dialog,
                // while one at t+2500 ms shows its toast and moves lastToastTime forward.
                long now = System.currentTimeMillis();
                // show the error toast at most once every 2 seconds
                if (now - lastToastTime > 2000) {
                    mView.showToast(errorMsg);
                    lastToastTime = now;
                }
                mView.cancelLoadingDialog();
            }

            // Connection failures show no toast and leave lastToastTime unchanged.
            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
            }
        });
    }

    /**
     * Sends one item's purchase info and goods number to changeGoods with 1. On success the view
     * learns which item and resourceId changed, and the count is reloaded. Failures are handled as
     * in deleteGoods, including the shared toast throttle.
     */
    public void changeGoodsCount(CartGoodsListBean.DataBean orderBean, String resourceId) {
        mModel.changeGoods(orderBean.getGoodsPurchaseInfo(), 1, orderBean.getGoodsNumber(), resourceId, new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity baseEntity) {
                mView.onGoodsUpdated(orderBean, resourceId);
                loadCartCount(false);
            }

            @Override
            public void showExtraOp(String errorMsg) {
                long now = System.currentTimeMillis();
                // show the error toast at most once every 2 seconds
                if (now - lastToastTime > 2000) {
                    mView.showToast(errorMsg);
                    lastToastTime = now;
                }
                mView.cancelLoadingDialog();
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
            }
        });
    }

    /**
     * Returns without showing a dialog when no view is attached. Otherwise it builds a dialog from
     * dialog_delete_cart_item in the view's activity. Confirming dismisses the dialog, records a
     * click event with resourceId and "product_cart", and then calls deleteGoods. Cancelling only
     * dismisses the dialog.
     */
    public void showDeleteDialog(Set<CartGoodsListBean.DataBean> goodsListBeans, String ids, String resourceId) {
        if (mView == null) {
            return;
        }
        final Dialog dialog = new Dialog(mView.getActivity(), R.style.custom_dialog);
        View dialogView = LayoutInflater.from(mView.getActivity()).inflate(R.layout.dialog_delete_cart_item, null);
        View cancel = dialogView.findViewById(R.id.tv_cancel);
        View confirm = dialogView.findViewById(R.id.tv_confirm);
        confirm.setOnClickListener(view -> {
            dialog.dismiss();
            StatisticsUtils.trackClick(ClickEventNames.clickDelete, resourceId, "product_cart");
            deleteGoods(goodsListBeans, ids);
        });
        cancel.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(dialogView);
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
    }
}
