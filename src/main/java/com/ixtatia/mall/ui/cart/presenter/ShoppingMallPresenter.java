/*
 * Feeds the shopping mall fragment by loading banners, goods, categories, the cart count and an
 * auth progress status through CartHomeModel. Each success handler drops a null response or a
 * response with null data before updating the view. Goods are split into two lists by show type.
 * Banners are grouped into three lists by display position; these lists live in this presenter's
 * fields and are refilled on every banner load. Except for loadAuthProgress, every failure closes
 * the loading dialog and switches the view to its network error state.
 */
package com.ixtatia.mall.ui.cart.presenter;

import android.util.SparseArray;

import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.cart.bean.CartCountBean;
import com.ixtatia.mall.ui.cart.bean.GoodsCategoryListBeen;
import com.ixtatia.mall.ui.cart.bean.GoodsListBeen;
import com.ixtatia.mall.ui.cart.fragment.ShoppingMallFragment;
import com.ixtatia.mall.ui.cart.model.CartHomeModel;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressStep2Bean;
import com.ixtatia.mall.ui.usercenter.bean.BottomBannerBean;
import com.ixtatia.mall.utils.net.CommonSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShoppingMallPresenter extends RxPresenter<ShoppingMallFragment, CartHomeModel> {
    /**
     * These are the two show types that splitGoodsByShowType keeps; goods with any other show type
     * are dropped.
     */
    private static final int SHOW_TYPE_FIRST = 1;
    private static final int SHOW_TYPE_SECOND = 2;

    /**
     * Reused banner lists for display positions 1 to 3, keyed by position in bannersByPosition.
     * The view receives these same list objects, so the next applyBanners call clears and refills
     * what it was given.
     */
    List<BottomBannerBean.DataBean.BannerDetailListBean> firstPositionBanners = new ArrayList<>();
    List<BottomBannerBean.DataBean.BannerDetailListBean> secondPositionBanners = new ArrayList<>();
    List<BottomBannerBean.DataBean.BannerDetailListBean> thirdPositionBanners = new ArrayList<>();
    SparseArray<List<BottomBannerBean.DataBean.BannerDetailListBean>> bannersByPosition = new SparseArray<>();

    @Inject
    public ShoppingMallPresenter() {

    }

    /**
     * Passes position to the model unchanged. A response with null data is ignored, so the view
     * keeps the banners it already has.
     */
    public void loadBanners(int position) {
        mModel.loadBanners(position,
                new CommonSubscriber<BottomBannerBean>() {
                    @Override
                    public void getData(BottomBannerBean bottomBannerBean) {
                        handleBanners(bottomBannerBean);
                    }

                    private void handleBanners(BottomBannerBean bottomBannerBean) {
                        if (bottomBannerBean != null
                                && bottomBannerBean.getData() != null) {
                            applyBanners(bottomBannerBean);
                        }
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
     * Only non-null data reaches handleRiskStatus. Failures close no dialog and show no error.
     */
    public void loadAuthProgress() {

        mModel.loadAuthProgress(new CommonSubscriber<AuthProgressStep2Bean>() {
            @Override
            public void getData(AuthProgressStep2Bean authProgressStep2Bean) {
                handleAuthProgress(authProgressStep2Bean);
            }

            private void handleAuthProgress(AuthProgressStep2Bean authProgressStep2Bean) {
                if (authProgressStep2Bean != null && authProgressStep2Bean.getData() != null) {
                    mView.handleRiskStatus(authProgressStep2Bean.getData());
                }
            }

            @Override
            public void showExtraOp(String errorMsg) {

            }

            @Override
            public void netConnectError() {

            }
        });
    }

    public void loadGoods() {
        mModel.loadGoodsList(new CommonSubscriber<GoodsListBeen>() {
            @Override
            public void getData(GoodsListBeen data) {
                handleGoods(data);
            }

            private void handleGoods(GoodsListBeen data) {
                if (data != null && data.getData() != null) {
                    splitGoodsByShowType(data.getData());
                }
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
     * For example, show types 1, 2, 1 and 3 give two items to showGoodsList and one to
     * showBottomGoods, and the item with type 3 is dropped. Both view methods are called even when
     * a list is empty.
     */
    private void splitGoodsByShowType(List<GoodsListBeen.DataBean> data) {
        if (data == null) {
            return;
        }
        List<GoodsListBeen.DataBean> firstGoods = new ArrayList<>();
        List<GoodsListBeen.DataBean> secondGoods = new ArrayList<>();
        for (GoodsListBeen.DataBean bean : data) {
            if (SHOW_TYPE_FIRST == bean.getShowType()) {
                firstGoods.add(bean);
            } else if (SHOW_TYPE_SECOND == bean.getShowType()) {
                secondGoods.add(bean);
            }
        }
        mView.showGoodsList(firstGoods);
        mView.showBottomGoods(secondGoods);
    }

    public void loadGoodsCategories() {
        mModel.loadCategoryList(new CommonSubscriber<GoodsCategoryListBeen>() {
            @Override
            public void getData(GoodsCategoryListBeen data) {
                handleCategories(data);
            }

            private void handleCategories(GoodsCategoryListBeen data) {
                if (data != null && data.getData() != null) {
                    mView.showCategories(data.getData());
                }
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

    public void loadCartCount() {
        mModel.loadCartCount(new CommonSubscriber<CartCountBean>() {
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
     * Clears all four containers first, so a position missing from the new response comes back
     * empty instead of keeping old banners. With a non-empty list, keys 1 to 3 are always put,
     * even when their lists are empty, and entries with other positions are ignored. With an empty
     * list, showBanners receives an empty SparseArray.
     */
    private void applyBanners(BottomBannerBean data) {
        firstPositionBanners.clear();
        secondPositionBanners.clear();
        thirdPositionBanners.clear();
        bannersByPosition.clear();
        if (data != null && data.getData() != null && !data.getData().isEmpty()) {
            for (BottomBannerBean.DataBean bannerBean : data.getData()) {
                // Entries that share a display position are merged into one list, in response
                // order.
                if (1 == bannerBean.getDisplayPosition()) {
                    firstPositionBanners.addAll(bannerBean.getBannerDetailList());
                } else if (2 == bannerBean.getDisplayPosition()) {
                    secondPositionBanners.addAll(bannerBean.getBannerDetailList());
                } else if (3 == bannerBean.getDisplayPosition()) {
                    thirdPositionBanners.addAll(bannerBean.getBannerDetailList());
                }
            }
            bannersByPosition.put(1, firstPositionBanners);
            bannersByPosition.put(2, secondPositionBanners);
            bannersByPosition.put(3, thirdPositionBanners);
        }
        mView.showBanners(bannersByPosition);
    }
}
