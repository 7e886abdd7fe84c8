package com.ixtatia.mall;

import static org.junit.Assert.assertEquals;

import com.ixtatia.mall.MallSupport.Reply;
import com.ixtatia.mall.app.component.AppComponent;
import com.ixtatia.mall.hotfix.ApplicationDelegate;
import com.ixtatia.mall.ui.cart.bean.CartGoodsListBean;
import com.ixtatia.mall.ui.cart.model.CartListModel;
import com.ixtatia.mall.ui.cart.model.CartListModelFactory;
import com.ixtatia.mall.ui.cart.model.CartListModelMembersInjector;
import com.ixtatia.mall.utils.AndroidUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The cart without a session: through the app's models (the cart's screens: CartTest). */
@RunWith(MallTestRunner.class)
public class GoodsCartTest {

    private final AppComponent app = ApplicationDelegate.getAppComponent();

    private CartListModel cart() {
        RxFragment fragment = MallSupport.fragment();
        return CartListModelFactory.create(CartListModelMembersInjector.create(app::getUserApiService,
                app::getFinanceApiService), () -> fragment).get();
    }

    @Test
    public void cartWithoutSessionAnswersSessionExpired() {
        MallSupport.signIn();
        CartListModel cart = cart();
        AndroidUtil.clearUserInfo();
        Reply<CartGoodsListBean> list = new Reply<>();
        cart.loadGoodsList(false, list);
        assertEquals("1004", list.await().code());
    }
}
