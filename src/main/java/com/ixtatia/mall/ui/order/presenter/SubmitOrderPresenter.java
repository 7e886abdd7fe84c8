/*
 * Runs the checkout flow for SubmitOrderActivity through the injected CheckoutModel.
 * loadDefaultAddress fetches the address list, and handleAddressSet either calls loadFreight for a
 * default address or shows a summary with no address and zero freight. submitOrder checks its
 * inputs and sends the order. On success it opens the checkout web page for the new order id. The
 * address and freight requests are stored in the presenter's disposable set.
 */
package com.ixtatia.mall.ui.order.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.ixtatia.mall.R;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.address.bean.AddressData;
import com.ixtatia.mall.ui.address.bean.AddressSet;
import com.ixtatia.mall.ui.cart.bean.CartGoodsListBean;
import com.ixtatia.mall.ui.cart.bean.FreightAmountRequest;
import com.ixtatia.mall.ui.cart.bean.FreightAmountResponse;
import com.ixtatia.mall.ui.cart.bean.SubmitOrderRequestEntity;
import com.ixtatia.mall.ui.cart.bean.SubmitOrderResponseEntity;
import com.ixtatia.mall.ui.order.activity.SubmitOrderActivity;
import com.ixtatia.mall.ui.order.injection.CheckoutModel;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.EventBusUtils;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.SubscriberImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * 用于选择提交订单界面
 */
public class SubmitOrderPresenter extends RxPresenter<SubmitOrderActivity, CheckoutModel> {
    @Inject
    public SubmitOrderPresenter() {
    }

    /**
     * 查询默认地址
     */
    public void loadDefaultAddress() {
        mView.showLoadingDialog();
        // doFinally closes the loading dialog whether the stream succeeds or fails. The three
        // method references route the result, a server message or a network error to this
        // presenter.
        Disposable disposable = mModel.queryDefaultAddress()
                .doFinally(SubmitOrderPresenter.this::dismissLoadingAfterAddress)
                .subscribeWith(new SubscriberImpl<AddressSet>(
                        this::handleAddressSet,
                        SubmitOrderPresenter.this::showMessage,
                        SubmitOrderPresenter.this::showNetworkError));
        // Storing the disposable in the presenter's set ties the request to that set.
        getDisposableSet().add(disposable);
    }

    private void dismissLoadingAfterAddress() throws Exception {
        mView.cancelLoadingDialog();
    }

    /**
     * Only the first record is looked at, and freight is requested only when that record is marked
     * default. For a non-default first record, an empty list or null data, the summary shows a
     * null address and a freight of 0.
     */
    public void handleAddressSet(AddressSet bean) {
        if (bean != null && bean.getData() != null && bean.getData().getRecords() != null) {
            List<AddressData.DataBean> list = bean.getData().getRecords();
            if (list.size() > 0) {
                AddressData.DataBean entity = list.get(0);
                if (entity.isReceiverDefault()) {
                    loadFreight(entity, mView.getGoodsList());
                } else {
                    mView.showOrderSummary(null, new BigDecimal(0));
                }
            } else {
                //返回地址为空,只展示合计
                mView.showOrderSummary(null, new BigDecimal(0));
            }
        } else {
            //返回地址为空,只展示合计
            mView.showOrderSummary(null, new BigDecimal(0));
        }
    }

    /**
     * 查询运费
     */
    public void loadFreight(final AddressData.DataBean address, List<CartGoodsListBean.DataBean> goodsList) {
        // loadFreight shows its own loading dialog, and its doFinally closes it again.
        mView.showLoadingDialog();

        FreightAmountRequest requestEntity = new FreightAmountRequest();
        requestEntity.setCustomerId(AndroidUtil.getCustomerId());
        requestEntity.setAppName("7");
        requestEntity.setAddressId(address.getAddressId());
        List<FreightAmountRequest.Product> productInfo = new ArrayList<>();
        // A null goods list sends an empty product list rather than failing.
        if (goodsList != null) {
            for (CartGoodsListBean.DataBean bean : goodsList) {
                FreightAmountRequest.Product product = new FreightAmountRequest.Product();
                product.setProductId(bean.getGoodsNumber());
                // The integer quantity becomes a string by concatenation, so 3 becomes "3".
                product.setProductQty(bean.getQuantity() + "");
                product.setProductSpec(bean.getGoodsPurchaseInfo());
                productInfo.add(product);
            }
        }
        requestEntity.setProductInfo(productInfo);

        Disposable disposable = mModel.loadFreightAmount(requestEntity)
                .doFinally(SubmitOrderPresenter.this::dismissLoadingAfterFreight)
                .subscribeWith(new CommonSubscriber() {
                    @Override
                    public void getData(BaseEntity baseEntity) {
                        FreightAmountResponse response = (FreightAmountResponse) baseEntity;
                        handleFreightResponse(response);
                    }

                    public void handleFreightResponse(FreightAmountResponse response) {
                        // The freight amount is built as a BigDecimal from response.data and shown
                        // with the chosen address.
                        mView.showOrderSummary(address, new BigDecimal(response.data));
                    }

                    @Override
                    public void showExtraOp(String extraOp) {
                        SubmitOrderPresenter.this.showMessage(extraOp);
                    }

                    @Override
                    public void netConnectError() {
                        SubmitOrderPresenter.this.showNetworkError();
                    }
                });
        getDisposableSet().add(disposable);
    }

    private void dismissLoadingAfterFreight() throws Exception {
        mView.cancelLoadingDialog();
    }

    /**
     * Shared failure handlers: a server message is shown as is, and a connection failure shows the
     * network_connect_error string resource.
     */
    private void showMessage(String extraOp) {
        mView.showToast(extraOp);
    }

    private void showNetworkError() {
        mView.showToast(mView.getString(R.string.network_connect_error));
    }

    /**
     * 提交订单到服务器
     */
    public void submitOrder(String purchaseType, String addressId, List<CartGoodsListBean.DataBean> goodsList) {
        // An empty or null purchase type returns silently. A missing address returns with a toast.
        // Neither case sends a request.
        if (TextUtils.isEmpty(purchaseType)) {
            return;
        }
        if (TextUtils.isEmpty(addressId)) {
            mView.showToast("地址不能为空");
            return;
        }

        //封装请求实体类
        SubmitOrderRequestEntity requestEntity = new SubmitOrderRequestEntity();
        requestEntity.setCustomerPhone(AndroidUtil.getPhoneNum());
        requestEntity.setPurchaseType(purchaseType);
        requestEntity.setAddressId(addressId);
        // The product list is built the same way as in loadFreight: the goods number becomes the
        // product id, and the quantity and the purchase info become strings.
        List<SubmitOrderRequestEntity.Product> productInfo = new ArrayList<>();
        if (goodsList != null) {
            for (CartGoodsListBean.DataBean bean : goodsList) {
                SubmitOrderRequestEntity.Product product = new SubmitOrderRequestEntity.Product();
                product.setProductId(bean.getGoodsNumber());
                product.setProductQty(bean.getQuantity() + "");
                product.setProductSpec(bean.getGoodsPurchaseInfo());
                productInfo.add(product);
            }
        }
        requestEntity.setProductInfo(productInfo);

        // The loading dialog appears only after the inputs have passed the checks, so an early
        // return never leaves it showing.
        mView.showLoadingDialog();
        mModel.submitOrder(requestEntity, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity baseEntity) {
                SubmitOrderResponseEntity responseEntity = (SubmitOrderResponseEntity) baseEntity;
                handleSubmitOrder(responseEntity);
            }

            public void handleSubmitOrder(SubmitOrderResponseEntity entity) {
                mView.cancelLoadingDialog();
                // The cart refresh is posted before the data check, so the cart is refreshed even
                // when the response carries no order data.
                EventBusUtils.post("refresh_cart_list");
                if (entity.getDataBean() == null) {
                    return;
                }
                //请求成功回调，跳转收银台，需要订单id
                mView.setOrderId(entity.getDataBean().getShOrderId());
                Bundle bundle = new Bundle();
                bundle.putString("activity_title", "收银台");
                bundle.putBoolean("no_title", true);
                bundle.putString("order_id", entity.getDataBean().getShOrderId());
                // The query string joins the amount and the order id; for example, amount 99.00
                // and order id A1 give checkstandUrl?amount=99.00&orderId=A1.
                bundle.putString("webview_url", ApiModule.checkstandUrl + "?amount=" + entity.getDataBean().getShouldAmount() +
                        "&orderId=" + entity.getDataBean().getShOrderId());
                bundle.putString("page_Id", "product_list_details_order");
                // The page is opened for a result with request code 1, which the activity's result
                // handling has to match.
                mView.startActivityForResult("/usercenter/UserLoadH5Activity", bundle, 1);

            }

            @Override
            public void showExtraOp(String extraOp) {
                mView.showToast(extraOp);
                mView.cancelLoadingDialog();
            }

            @Override
            public void netConnectError() {
                mView.showToast(mView.getString(R.string.network_connect_error));
                mView.cancelLoadingDialog();
            }
        });
    }
}
