/*
 * Tests for the receiving-address screens, driven as a user drives them in Robolectric activities:
 * a screen clicks open the next one for a result, `next` launches that recorded start and `answer`
 * hands the finished screen's result back, so a flow of several screens is walked one step at a
 * time and then unwound in reverse order. `region` fills the three-level region dialog, and
 * `indexOf` finds each name in its list. The tests cover an address added from the order screen,
 * editing, making a default, deleting and picking from the list, and the checks on an empty field
 * and a wrong phone number.
 */
package com.ixtatia.mall;

import static com.ixtatia.mall.MallSupport.idleUntil;
import static com.ixtatia.mall.MallSupport.type;
import static com.ixtatia.mall.MallTest.click;
import static com.ixtatia.mall.MallTest.column;
import static com.ixtatia.mall.MallTest.row;
import static com.ixtatia.mall.MallTest.text;
import static com.ixtatia.mall.MallTest.texts;
import static com.ixtatia.mall.OrderTest.address;
import static com.ixtatia.mall.OrderTest.submitScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtatia.mall.app.PurchaseConstants;
import com.ixtatia.mall.ui.address.EditAddressActivity;
import com.ixtatia.mall.ui.address.SelectAddressActivity;
import com.ixtatia.mall.ui.address.bean.AddressData;
import com.ixtatia.mall.ui.order.activity.SubmitOrderActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The receiving addresses: picked for an order, added, edited, deleted, made the default. */
@RunWith(MallTestRunner.class)
public class AddressTest {

    /** Starts the screen this one asked for a result. */
    static Activity next(Activity from) {
        // Robolectric's getNextStartedActivityForResult takes the oldest recorded start off the
        // queue, so this must follow the click that started the screen, and each start can be
        // launched only once.
        return MallSupport.launch(shadowOf(from).getNextStartedActivityForResult().intent);
    }

    /** Hands the result of a closed screen back to the one that asked for it. */
    static void answer(Activity from, Activity closed) {
        // The closed screen must already be finishing, which proves it set its result; its own
        // intent stands in as the request intent when the result is delivered.
        assertTrue(closed.isFinishing());
        MallSupport.deliverResult(from, closed.getIntent(), closed);
    }

    /** Picks province, city and district in the region dialog. */
    static void region(FragmentActivity edit, String... names) {
        // Clicking the region field opens the dialog fragment tagged "address"; each name then
        // picks one level, province first.
        click(edit.findViewById(R.id.regionValue));
        DialogFragment dialog = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("address");
        for (String name : names) {
            // The list is looked up again for each name, after the previous pick has settled,
            // because a pick replaces what the list shows with the next level.
            ListView list = dialog.getDialog().findViewById(R.id.list_view);
            int index = indexOf(list, name);
            list.performItemClick(null, index, index);
            MallSupport.settle(10);
        }
    }

    static int indexOf(ListView list, String name) {
        // Items are compared with equals, so the adapter must hold the plain names; an unknown
        // name throws instead of returning -1, so the test fails there rather than clicking a bad
        // position.
        for (int i = 0; i < list.getAdapter().getCount(); i++) if (name.equals(list.getAdapter().getItem(i))) return i;
        throw new AssertionError("no " + name);
    }

    /**
     * Address rows as the list shows them: province, city and district, then the street, joined by
     * single spaces.
     */
    static final String GD = "广东省 某市 某区 幸福路1号", ZJ = "浙江省 某市 某区 幸福路1号", ZJ2 = "浙江省 某市 某区 幸福路2号";

    @Test
    public void addressAddedFromTheOrderIsPickedForIt() {
        MallSupport.signIn();
        // The order screen is opened as a cart settlement of OrderTest.CABLES, with no address
        // saved yet.
        SubmitOrderActivity submit = submitScreen(PurchaseConstants.shoppingCartSettlement, OrderTest.CABLES);
        RecyclerView summary = submit.findViewById(R.id.product_list);
        idleUntil(() -> summary.getAdapter().getItemCount() == 4); // the "add an address" row, title, goods, totals
        // With no address the order cannot be submitted.
        assertFalse(submit.findViewById(R.id.submit_order).isEnabled());

        // Row 0 is the "add an address" row; clicking it starts the address list for a result.
        click(summary.getChildAt(0));
        Activity select = next(submit);
        idleUntil(() -> select.findViewById(R.id.addAddress) != null);
        click(select.findViewById(R.id.addAddress));
        FragmentActivity edit = (FragmentActivity) next(select);
        assertEquals("新增收货地址", ((TextView) edit.findViewById(R.id.title)).getText().toString());
        type(edit, R.id.consigneeValue, "王五");
        type(edit, R.id.phoneNumbValue, "13800001111");
        region(edit, "新疆维吾尔自治区", "乌鲁木齐市", "天山区");
        type(edit, R.id.detailAddressValue, "文三路9号");
        click(edit.findViewById(R.id.saveAddress));
        idleUntil(edit::isFinishing);
        answer(select, edit); // a new default address goes straight to the order
        // The list hands the new address on to the order screen; this has to come after the edit
        // screen's result reaches the list.
        answer(submit, select);
        // The submit button turns on only once the order has an address.
        idleUntil(() -> submit.findViewById(R.id.submit_order).isEnabled());
        assertEquals("王五", texts(summary, R.id.name).get(0));
        assertEquals("新疆维吾尔自治区 乌鲁木齐市 天山区 文三路9号", texts(summary, R.id.address).get(0));
    }

    @Test
    public void addressesEditedMadeDefaultDeletedAndPicked() {
        MallSupport.signIn();
        address("广东省", 0); // the first address is the default all the same
        address("浙江省", 0);
        // USE_ADDRESS_KEY opens the list in picking mode, so clicking a row at the end closes it
        // with that address as its result.
        Activity select = MallSupport.launch(new Intent(RuntimeEnvironment.getApplication(), SelectAddressActivity.class)
                .putExtra(SelectAddressActivity.USE_ADDRESS_KEY, true));
        RecyclerView list = select.findViewById(R.id.addressListView);
        SmartRefreshLayout refresh = select.findViewById(R.id.refreshLayout);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList(GD, ZJ), column(list, R.id.address)); // the default first
        // The default row is the one whose check box is selected.
        assertTrue(row(list, text(GD)).findViewById(R.id.check_box).isSelected());

        // edit: the address changes, no new one
        click(row(list, text(ZJ)).findViewById(R.id.editAddress));
        Activity edit = next(select);
        assertEquals("编辑收货地址", ((TextView) edit.findViewById(R.id.title)).getText().toString());
        type(edit, R.id.detailAddressValue, "幸福路2号");
        click(edit.findViewById(R.id.saveAddress));
        idleUntil(edit::isFinishing);
        answer(select, edit);
        // An edit replaces ZJ with ZJ2 where it stands; the list still holds two rows.
        idleUntil(() -> column(list, R.id.address).equals(Arrays.asList(GD, ZJ2)));

        // 设为默认, then 删除: each does what it says, on the server too
        click(row(list, text(ZJ2)).findViewById(R.id.isDefault));
        // The new default moves to the top.
        idleUntil(() -> column(list, R.id.address).get(0).equals(ZJ2));
        click(row(list, text(GD)).findViewById(R.id.delAddress));
        // Deleting asks first; only the dialog's confirm button deletes.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // A pull-to-refresh reloads from the server, so the checks below show what the server
        // kept, not only the local list.
        refresh.autoRefresh();
        MallSupport.settle(300);
        idleUntil(() -> column(list, R.id.address).equals(Collections.singletonList(ZJ2)));
        assertTrue(row(list, text(ZJ2)).findViewById(R.id.check_box).isSelected());

        click(row(list, text(ZJ2)));
        assertTrue(select.isFinishing());
        // The result carries the address as a serializable DataBean; its receiverAddress holds the
        // street alone, while the list shows region and street together.
        AddressData.DataBean picked = (AddressData.DataBean) shadowOf(select).getResultIntent().getSerializableExtra(SelectAddressActivity.SELECT_ADDRESS_KEY);
        assertEquals("幸福路2号", picked.getReceiverAddress());
    }

    @Test
    public void anEmptyFieldKeepsSaveOffAndAWrongPhoneIsRefused() {
        MallSupport.signIn();
        FragmentActivity edit = (FragmentActivity) MallSupport.launch(new Intent(RuntimeEnvironment.getApplication(), EditAddressActivity.class));
        type(edit, R.id.consigneeValue, "王五");
        // Ten digits: the save button is turned on by filled fields alone, and the phone is
        // checked only on save.
        type(edit, R.id.phoneNumbValue, "1380000111");
        region(edit, "北京市", "市辖区", "海淀区");
        assertFalse(edit.findViewById(R.id.saveAddress).isEnabled()); // no street yet
        type(edit, R.id.detailAddressValue, "中关村1号");
        assertTrue(edit.findViewById(R.id.saveAddress).isEnabled());

        click(edit.findViewById(R.id.saveAddress)); // 10 digits
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // The local check passes from here on, so the refusal below comes from the server.
        type(edit, R.id.phoneNumbValue, "23800001111"); // 11 digits, no mobile number: the server refuses it
        MallSupport.tap(edit, R.id.saveAddress); // again, past the double-tap guard
        idleUntil(() -> "收货人手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        // A refused save leaves the edit screen open.
        assertFalse(edit.isFinishing());
    }
}
