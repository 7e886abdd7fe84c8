package com.ixtatia.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixtatia.mall.MallSupport.Reply;
import com.ixtatia.mall.app.component.AppComponent;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.hotfix.ApplicationDelegate;
import com.ixtatia.mall.ui.cart.bean.CartCountBean;
import com.ixtatia.mall.ui.cart.bean.CartGoodsListBean;
import com.ixtatia.mall.ui.cart.bean.GoodsCategoryBean;
import com.ixtatia.mall.ui.cart.bean.GoodsSortListBean;
import com.ixtatia.mall.ui.cart.model.CartListModel;
import com.ixtatia.mall.ui.cart.model.CartListModelFactory;
import com.ixtatia.mall.ui.cart.model.CartListModelMembersInjector;
import com.ixtatia.mall.ui.cart.model.GoodsSortModel;
import com.ixtatia.mall.ui.cart.model.GoodsSortModelFactory;
import com.ixtatia.mall.ui.cart.model.GoodsSortModelMembersInjector;
import com.ixtatia.mall.utils.AndroidUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mallserver.MallServer;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Goods of a category page by page, and the cart: through the app's models. */
@RunWith(MallTestRunner.class)
public class GoodsCartTest {

    private final AppComponent app = ApplicationDelegate.getAppComponent();

    private CartListModel cart() {
        RxFragment fragment = MallSupport.fragment();
        return CartListModelFactory.create(CartListModelMembersInjector.create(app::getUserApiService,
                app::getFinanceApiService), () -> fragment).get();
    }

    private List<CartGoodsListBean.DataBean> lines(CartListModel cart) {
        Reply<CartGoodsListBean> list = new Reply<>();
        cart.loadGoodsList(false, list);
        return list.await().data.getData();
    }

    @Test
    public void goodsOfACategoryComePageByPage() {
        RxAppCompatActivity activity = MallSupport.activity();
        GoodsSortModel model = GoodsSortModelFactory.create(GoodsSortModelMembersInjector.create(app::getLoanApiService,
                app::getFinanceApiService), () -> activity).get();
        Reply<GoodsCategoryBean> categories = new Reply<>();
        model.loadCategories(categories);
        String category = categories.await().data.getData().get(0).getCategoryNumber();

        Set<String> seen = new HashSet<>();
        int page = 1, pages;
        do {
            Reply<GoodsSortListBean> goods = new Reply<>();
            model.loadGoodsSortList(category, page, 3, goods);
            GoodsSortListBean.DataBean data = goods.await().data.getData();
            assertEquals(page, (int) data.getPageIndex());
            pages = data.getTotalPages();
            assertTrue(data.getRows().size() <= 3);
            for (GoodsSortListBean.DataBean.RowsBean row : data.getRows()) assertTrue(seen.add(row.getNumber()));
        } while (page++ < pages);
        assertTrue(pages >= 2);
        assertTrue(seen.size() > 3);
    }

    @Test
    public void cartAddedListedAndChanged() {
        String token = MallSupport.signIn();
        MallServer.get().addToCart(token, "G1001", "黑色 128G", 1); // as the H5 product page does
        CartListModel cart = cart();
        CartGoodsListBean.DataBean line = lines(cart).get(0);
        assertEquals("G1001", line.getGoodsNumber());
        assertEquals(1, line.getQuantity());
        assertEquals(1, line.getInventoryStatus());

        Reply<BaseEntity> changed = new Reply<>();
        cart.changeGoods(line.getGoodsPurchaseInfo(), 1, line.getGoodsNumber(), "3", changed);
        assertEquals("200", changed.await().code());
        Reply<CartCountBean> count = new Reply<>();
        cart.loadCartCount(false, count);
        assertEquals(3, count.await().data.getData());

        Reply<BaseEntity> deleted = new Reply<>();
        cart.changeGoods("", 0, line.getGoodsNumber(), "", deleted);
        assertEquals("200", deleted.await().code());
        assertTrue(lines(cart).isEmpty());
    }

    @Test
    public void quantityOutOfRangeIsRefused() {
        MallServer.get().addToCart(MallSupport.signIn(), "G3003", "", 2);
        CartListModel cart = cart();
        Reply<BaseEntity> changed = new Reply<>();
        cart.changeGoods("", 1, "G3003", "100", changed);
        assertEquals("数量须在1到99之间", changed.await().message);
        assertEquals(2, lines(cart).get(0).getQuantity());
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
