/*
 * Loads data for the goods sort screen through GoodsSortModel and hands the results to
 * GoodsSortActivity. Categories go to onCategoriesLoaded. Each goods list request is tied to a
 * position in the view, so its result or failure reaches the right place.
 */
package com.ixtatia.mall.ui.cart.presenter;

import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.cart.activity.GoodsSortActivity;
import com.ixtatia.mall.ui.cart.bean.GoodsCategoryBean;
import com.ixtatia.mall.ui.cart.bean.GoodsSortListBean;
import com.ixtatia.mall.ui.cart.model.GoodsSortModel;
import com.ixtatia.mall.utils.net.CommonSubscriber;

import javax.inject.Inject;

public class GoodsSortPresenter extends RxPresenter<GoodsSortActivity, GoodsSortModel> {

    @Inject
    public GoodsSortPresenter() {

    }

    public void loadGoodsCategories() {
        mModel.loadCategories(new CommonSubscriber<GoodsCategoryBean>() {
            @Override
            public void getData(GoodsCategoryBean goodsCategories) {
                handleCategories(goodsCategories);
            }

            private void handleCategories(GoodsCategoryBean goodsCategories) {
                mView.onCategoriesLoaded(goodsCategories);
            }

            // Category failures are ignored, and the view gets no callback.
            @Override
            public void showExtraOp(String errorMsg) {

            }

            @Override
            public void netConnectError() {

            }
        });
    }

    /**
     * position is not sent to the model and only routes the answer. isLoadMore chooses
     * onMoreGoodsLoaded, which also receives page, over onGoodsLoaded. Either failure calls
     * resetLoadState for the same position.
     */
    public void loadGoodsSortList(int position, String id, int page, int pageSize, boolean isLoadMore) {
        mModel.loadGoodsSortList(id, page, pageSize, new CommonSubscriber<GoodsSortListBean>() {
            @Override
            public void getData(GoodsSortListBean goodsSortListBean) {
                handleGoodsList(goodsSortListBean);
            }

            private void handleGoodsList(GoodsSortListBean goodsSortListBean) {
                if (isLoadMore) {
                    mView.onMoreGoodsLoaded(position, goodsSortListBean, page);
                } else {
                    mView.onGoodsLoaded(position, goodsSortListBean);
                }
            }

            @Override
            public void showExtraOp(String errorMsg) {
                mView.resetLoadState(position);
            }

            @Override
            public void netConnectError() {
                mView.resetLoadState(position);
            }
        });
    }
}
