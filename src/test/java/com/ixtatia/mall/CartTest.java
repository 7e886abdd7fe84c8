/*
 * Tests for the cart as the main screen's tab and as its own screen, with goods put into the cart
 * directly on MallServer. The tab test follows one cart through listing, a recommendation, a
 * quantity change that updates the server, total and tab badge, a delete in edit mode, and
 * settlement, checking what reaches the order screen. The other tests cover the standalone
 * screen's back button and a quantity above the stock being refused.
 */
package com.ixtatia.mall;

import static com.ixtatia.mall.MallSupport.idleUntil;
import static com.ixtatia.mall.MallSupport.started;
import static com.ixtatia.mall.MallTest.click;
import static com.ixtatia.mall.MallTest.row;
import static com.ixtatia.mall.MallTest.text;
import static com.ixtatia.mall.MallTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixtatia.mall.app.PurchaseConstants;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.ui.cart.activity.CartActivity;
import com.ixtatia.mall.ui.cart.bean.CartGoodsListBean;
import com.ixtatia.mall.ui.main.activity.MainActivity;
import com.ixtatia.mall.ui.main.widget.BottomBar;
import com.ixtatia.mall.ui.order.activity.SubmitOrderActivity;
import com.ixtatia.mall.ui.usercenter.activity.UserLoadH5Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import mallserver.MallServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cart: the tab of the main screen and the cart screen. */
@RunWith(MallTestRunner.class)
public class CartTest {

    /**
     * The count shown on the cart tab of the bottom bar.
     */
    static TextView badge(MainActivity main) {
        return ((BottomBar) main.findViewById(R.id.bottom_bar)).getTab(MainActivity.cartTabIndex).findViewById(R.id.tv_tab_count);
    }

    @Test
    public void cartListsChangesDeletesAndSettles() {
        String token = MallSupport.signIn();
        // Goods are put in on the server, so the app only has to load them; both phones share
        // goods number G1001.
        MallServer.get().addToCart(token, "G1001", "黑色 128G", 1); // as the H5 product page does
        MallServer.get().addToCart(token, "G1001", "白色 128G", 1);
        MallServer.get().addToCart(token, "G3003", "", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(((BottomBar) main.findViewById(R.id.bottom_bar)).getTab(MainActivity.cartTabIndex));
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // 3 lines, the title, 6 recommended, the foot
        idleUntil(() -> list.getAdapter().getItemCount() == 3 + 1 + 6 + 1 && "4".equals(badge(main).getText().toString()));
        assertEquals("星河 X1 手机 8+128G", texts(list, R.id.item_goods_title).get(0));
        row(list, text("为您推荐"));
        click(row(list, text("青柚 Lite 老人手机"))); // a recommendation: its product page
        // A recommendation opens the H5 product page, whose URL names the goods by number.
        assertEquals(ApiModule.productDetailsUrl + "?goodsNumber=G1003", started(UserLoadH5Activity.class).getStringExtra("webview_url"));

        // pick 电饭煲 and add one: the count goes to the server, the total and the badge follow
        View rice = row(list, text("电饭煲 4L"));
        click(rice.findViewById(R.id.item_cart_check));
        click(rice.findViewById(R.id.text_add_click));
        // The rice cooker goes from 2 to 3, so the badge goes from 4 to 5 once the server has
        // taken the count.
        idleUntil(() -> "5".equals(badge(main).getText().toString()));
        TextView settle = main.findViewById(R.id.tv_settle);
        // The settle button counts the pieces picked: the 3 rice cookers.
        assertEquals("结算(3)", settle.getText().toString());
        assertEquals("¥777.00", ((TextView) main.findViewById(R.id.tv_total_money)).getText().toString());

        // edit mode: delete the black phone; the server deletes the goods in both colours
        click(main.findViewById(R.id.tv_edit));
        // Only the black phone's line is picked for deleting.
        click(row(list, text("星河 X1 手机 8+128G")).findViewById(R.id.item_cart_check));
        click(main.findViewById(R.id.tv_delete_selected));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // the cart as the server holds it: the white phone is gone too
        idleUntil(() -> "3".equals(badge(main).getText().toString()) && list.getAdapter().getItemCount() == 1 + 1 + 6 + 1);
        // Back at the top, so the first line is bound and has a view to read.
        list.scrollToPosition(0);
        MallSupport.settle(50);
        assertEquals("电饭煲 4L", texts(list, R.id.item_goods_title).get(0));
        // The second click leaves edit mode.
        click(main.findViewById(R.id.tv_edit));
        click(row(list, text("电饭煲 4L")).findViewById(R.id.item_cart_check)); // the reloaded cart starts unpicked

        click(settle);
        Intent order = started(SubmitOrderActivity.class);
        assertEquals(PurchaseConstants.shoppingCartSettlement, order.getStringExtra(PurchaseConstants.purchaseType));
        // The picked goods go to the order screen as a Set under orderList; it is copied into a
        // list to read it by index.
        List<CartGoodsListBean.DataBean> goods = new ArrayList<>((Set<CartGoodsListBean.DataBean>) order.getSerializableExtra(PurchaseConstants.orderList));
        assertEquals(1, goods.size());
        assertEquals("G3003", goods.get(0).getGoodsNumber());
        // The order gets the quantity set in the cart, 3.
        assertEquals(3, goods.get(0).getQuantity());
    }

    @Test
    public void cartScreenHasABackButton() {
        MallServer.get().addToCart(MallSupport.signIn(), "G4003", "", 1);
        // Launched on its own, outside the main screen.
        Activity cart = MallSupport.launch(new Intent(RuntimeEnvironment.getApplication(), CartActivity.class));
        RecyclerView list = cart.findViewById(R.id.recycler_view);
        idleUntil(() -> texts(list, R.id.item_goods_title).contains("充电宝 20000mAh"));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.img_back).getVisibility());
        click(cart.findViewById(R.id.img_back));
        assertTrue(cart.isFinishing());
    }

    @Test
    public void aCountBeyondTheStockIsRefused() {
        MallServer.get().addToCart(MallSupport.signIn(), "G4010", "", 25); // all 25 in stock
        Activity cart = MallSupport.launch(new Intent(RuntimeEnvironment.getApplication(), CartActivity.class));
        RecyclerView list = cart.findViewById(R.id.recycler_view);
        // Waits until the line shows the full 25.
        idleUntil(() -> texts(list, R.id.cart_edit_num).contains("25"));
        click(row(list, text("运动相机 4K")).findViewById(R.id.text_add_click));
        idleUntil(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refused count stays at 25 on screen.
        assertEquals("25", texts(list, R.id.cart_edit_num).get(0));
    }
}
