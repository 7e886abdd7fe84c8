/*
 * Tests for binding a bank card and for the card-management screens, run against MallServer as the
 * bank. A card is either bound straight through FinanceApiService (`bound`) to set up a test, or
 * bound through the two bind steps as a user does, typed or scanned. `openManager` opens the
 * manager with the cards it got from the server, and `list`, `shown` and `serverCards` compare the
 * withdraw and repayment lists with the server's own order. Screens that close or reload after a
 * delay are waited for with `idleLaterUntil`, which moves the main looper's clock forward, and
 * `drag` feeds touch events to reorder cards.
 */
package com.ixtatia.mall;

import static com.ixtatia.mall.MallSupport.idleUntil;
import static com.ixtatia.mall.MallSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.hotfix.ApplicationDelegate;
import com.ixtatia.mall.ui.usercenter.activity.BankDetailActivity;
import com.ixtatia.mall.ui.usercenter.activity.BankManagerActivity;
import com.ixtatia.mall.ui.usercenter.activity.BankSortActivity;
import com.ixtatia.mall.ui.usercenter.activity.BindCardStep1Activity;
import com.ixtatia.mall.ui.usercenter.activity.BindCardStep2Activity;
import com.ixtatia.mall.ui.usercenter.activity.ConfirmBankActivity;
import com.ixtatia.mall.ui.usercenter.activity.UserLoadH5Activity;
import com.ixtatia.mall.ui.usercenter.bean.BindInfoEntity;
import com.ixtatia.mall.ui.usercenter.bean.BindStep1;
import com.megvii.demo.BankCardScanActivity;
import com.megvii.demo.util.MoreEditView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import mallserver.MallServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Binding a bank card (typed or scanned) and the bank-card screens: both lists, detail, order. */
@RunWith(MallTestRunner.class)
public class BankCardTest {

    /**
     * The phone the bank holds: the SMS code for a bind goes to it, and MallServer.lastSmsCode
     * reads that code back.
     */
    private static final String BANK_PHONE = "13900001111";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The app's own API client, so setup calls and checks use the same session as the screens.
     */
    private final FinanceApiService finance = ApplicationDelegate.getAppComponent().getFinanceApiService();

    /** A card number of the bank with this BIN, new to the server. */
    static String newCard(String bin) {
        // The BIN plus ten random digits, zero-padded; e.g. nextDouble 0.0123 gives 123000000 and
        // then "0123000000", a 16-digit number for a 6-digit BIN, new on each run.
        return bin + String.format("%010d", (long) (new Random().nextDouble() * 1e10));
    }

    private static String tail(String card) {
        // The lists show only these last four digits.
        return card.substring(card.length() - 4);
    }

    /** A card bound as the app binds one: an SMS code to the bank's phone, then bind. */
    static void bound(String card) {
        FinanceApiService finance = ApplicationDelegate.getAppComponent().getFinanceApiService();
        // The SMS request returns a serial; the bind must send it together with the code the
        // server sent to BANK_PHONE.
        String serial = finance.getBindSmsCode("2", BANK_PHONE, "", card, "", "", "").blockingFirst().getData();
        // Anything other than "200" fails the test during setup, before any screen is opened.
        assertEquals("200", finance.bind("2", "", card, "1", serial, MallServer.get().lastSmsCode(BANK_PHONE), "", "")
                .blockingFirst().code);
    }

    private List<String> serverCards() {
        List<String> cards = new ArrayList<>();
        // Card numbers in the order the server returns them, which the tests compare against the
        // lists.
        for (BindInfoEntity.DataBean c : finance.queryBindInfo("", "", "1").blockingFirst().getData()) cards.add(c.getCardNum());
        return cards;
    }

    /** Opened as the "mine" page opens it, with the cards it loaded. */
    private FragmentActivity openManager() {
        // The manager expects the query result in the "bankInfo" extra and shows those cards
        // without loading them itself.
        return (FragmentActivity) MallSupport.launch(new Intent(app, BankManagerActivity.class)
                .putExtra("bankInfo", finance.queryBindInfo("", "", "1").blockingFirst()));
    }

    /** The withdraw (0) or repayment (1) list of the manager. */
    private static RecyclerView list(FragmentActivity manager, int tab) {
        // The manager holds its two tab fragments in order: index 0 is the withdraw list, 1 the
        // repayment list.
        return manager.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.list_bank);
    }

    /** Each row's last four digits, with "*" when it shows the default (withdraw) or first-choice (repayment) mark. */
    private static List<String> shown(RecyclerView list) {
        List<String> cards = new ArrayList<>();
        for (View row : MallSupport.rows(list)) {
            // The mark is shown by the icon_default view's visibility, whatever the list.
            boolean marked = row.findViewById(R.id.icon_default).getVisibility() == View.VISIBLE;
            cards.add(((TextView) row.findViewById(R.id.text_bank_num)).getText() + (marked ? "*" : ""));
        }
        return cards;
    }

    /** Types digit by digit, as a keyboard does. */
    private static void typeDigits(Activity activity, int id, String digits) {
        EditText field = activity.findViewById(id);
        // Appending one character at a time makes the field's listeners see every partial number,
        // as they do for typing; the unsupported-bank test relies on a check made after six
        // digits.
        for (char c : digits.toCharArray()) field.append(String.valueOf(c));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main thread (dialogs closing after 1.5 s, delayed reloads) until condition holds. */
    private static void idleLaterUntil(BooleanSupplier condition) {
        // Each poll moves the main looper's clock 100 ms forward, so posted delayed work runs;
        // without it a delayed close or reload would never happen.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private Activity openStep1() {
        Activity step1 = MallSupport.launch(new Intent(app, BindCardStep1Activity.class));
        // The step waits until it has loaded the verified user's name; actions taken before that
        // would race with the load.
        idleUntil(() -> "王小明".equals(((TextView) step1.findViewById(R.id.text_bind_name)).getText().toString()));
        return step1;
    }

    /** View id of a shown dialog, once one holds it (the card page's advertisement may show over it). */
    private static View inDialog(int id) {
        // The one-element array lets the lambda pass out the view it found; the first showing
        // dialog that holds the id wins.
        View[] found = new View[1];
        idleUntil(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && (found[0] = d.findViewById(id)) != null));
        return found[0];
    }

    private static void openMore(FragmentActivity manager, int item) {
        // The "more" button opens a popup window; the item is clicked inside that latest popup's
        // content view.
        manager.findViewById(R.id.img_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cardCheckedFoundAndBoundThenTheListsRefresh() {
        MallSupport.signInVerified();
        // Two cards of different banks; only the first is bound up front, and as the only card it
        // is the default.
        String first = newCard("622202"), second = newCard("621700");
        bound(first);
        FragmentActivity manager = openManager();
        assertEquals(Arrays.asList(tail(first) + "*"), shown(list(manager, 0)));

        openMore(manager, R.id.text_add);
        // The add item only records the start; a fresh step 1 is launched in its place.
        MallSupport.started(BindCardStep1Activity.class);
        Activity step1 = openStep1();
        typeDigits(step1, R.id.text_bind_card_number, second);
        tap(step1, R.id.next);
        Activity step2 = MallSupport.launch(MallSupport.started(BindCardStep2Activity.class));
        // The bank is found from the BIN of the typed number.
        assertEquals("中国建设银行", ((TextView) step2.findViewById(R.id.text_bind_card_type)).getText().toString());
        typeDigits(step2, R.id.text_bind_phone, BANK_PHONE);
        tap(step2, R.id.tv_get_code);
        // The button stops being clickable while the countdown runs, which shows the code was
        // requested.
        idleUntil(() -> !step2.findViewById(R.id.tv_get_code).isClickable()); // counting down
        typeDigits(step2, R.id.text_bind_code, MallServer.get().lastSmsCode(BANK_PHONE));
        tap(step2, R.id.next);
        // Step 2 closes only after a delay, so time must pass on the looper.
        idleLaterUntil(step2::isFinishing);
        assertTrue(step1.isFinishing());
        assertEquals(Arrays.asList(first, second), serverCards());
        // Both lists reload after the bind: the new card goes last, and the first card keeps its
        // mark in both.
        idleUntil(() -> shown(list(manager, 0)).equals(Arrays.asList(tail(first) + "*", tail(second)))
                && shown(list(manager, 1)).equals(Arrays.asList(tail(first) + "*", tail(second))));
    }

    @Test
    public void scannedNumberConfirmedAndCorrectedBeforeTheBankIsFound() {
        MallSupport.signInVerified();
        Activity step1 = openStep1();
        tap(step1, R.id.icon_camera); // the scanner opens once each missing permission is granted in turn
        for (String permission : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}) {
            // Each round checks that the last request asked for exactly the next permission in
            // this order.
            ShadowActivity.PermissionsRequest asked = shadowOf(step1).getLastRequestedPermission();
            assertEquals(permission, asked.requestedPermissions[0]);
            // Robolectric records the permission prompt as a started activity; it is taken off the
            // queue so `started` later finds the scanner.
            shadowOf(app).getNextStartedActivity(); // the system's prompt
            shadowOf(app).grantPermissions(permission);
            // The result is delivered by hand; receiving it makes the screen ask for the next
            // permission, or open the scanner after the last.
            step1.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        }
        Intent scan = MallSupport.started(BankCardScanActivity.class);
        // The correct number differs from the misread one only in its BIN.
        String misread = newCard("622588"), card = "622202" + misread.substring(6);
        // The scanner will return this number, as if it had read it from the camera.
        BankCardScanActivity.setCardNumberForTest(misread);
        // The scanner is launched from its recorded intent and its result handed back to step 1,
        // which then opens the confirm screen.
        MallSupport.deliverResult(step1, scan, MallSupport.launch(scan));

        Activity confirm = MallSupport.launch(MallSupport.started(ConfirmBankActivity.class));
        MoreEditView number = confirm.findViewById(R.id.text_bank_num);
        assertEquals(misread, number.getNumText());
        number.setText(card); // the user corrects what the scanner read
        tap(confirm, R.id.next);
        Intent step2 = MallSupport.started(BindCardStep2Activity.class);
        // Step 2 receives the bank looked up from the corrected number, not from the scanned one.
        BindStep1 found = (BindStep1) step2.getSerializableExtra("bindStep1");
        assertEquals(card, found.cardNum);
        assertEquals("中国工商银行", found.bankName);
        assertEquals("王小明", step2.getStringExtra("userName"));
    }

    @Test
    public void unsupportedBankAndMissingOrWrongSmsCodeRefused() {
        MallSupport.signInVerified();
        Activity step1 = openStep1();
        typeDigits(step1, R.id.text_bind_card_number, "955880"); // no bank of the list has this BIN
        inDialog(R.id.text_know).performClick();
        MallSupport.started(UserLoadH5Activity.class); // the supported banks

        String card = newCard("622202");
        // Step 2 is opened directly with a found card, as step 1 would hand it over.
        Activity step2 = MallSupport.launch(new Intent(app, BindCardStep2Activity.class)
                .putExtra("bindStep1", new BindStep1(card, "中国工商银行", "储蓄卡")));
        typeDigits(step2, R.id.text_bind_phone, BANK_PHONE);
        typeDigits(step2, R.id.text_bind_code, "123456");
        // No code has been requested yet, so the step refuses before asking the server.
        tap(step2, R.id.next);
        assertEquals(step2.getString(R.string.bind_step_tips_get_code), ShadowToast.getTextOfLatestToast());

        tap(step2, R.id.tv_get_code);
        idleUntil(() -> !step2.findViewById(R.id.tv_get_code).isClickable());
        String code = MallServer.get().lastSmsCode(BANK_PHONE);
        ((EditText) step2.findViewById(R.id.text_bind_code)).setText("");
        // Always a code different from the one sent: 000001 if the server happened to send 000000.
        typeDigits(step2, R.id.text_bind_code, code.equals("000000") ? "000001" : "000000");
        tap(step2, R.id.next);
        assertEquals("验证码错误", ((TextView) inDialog(R.id.text_reason_show)).getText().toString());
        assertFalse(step2.isFinishing());
        // A refused bind leaves nothing on the server.
        assertTrue(serverCards().isEmpty());
    }

    @Test
    public void bothListsThenADefaultCardSetAndACardUnbound() {
        MallSupport.signInVerified();
        // Three cards bound in this order, so a is the first-bound card and the default.
        String a = newCard("622202"), b = newCard("621700"), c = newCard("622848");
        bound(a);
        bound(b);
        bound(c);
        FragmentActivity manager = openManager();
        RecyclerView withdraw = list(manager, 0), repayment = list(manager, 1);
        assertEquals(Arrays.asList(tail(a) + "*", tail(b), tail(c)), shown(withdraw));
        assertEquals(Arrays.asList(tail(a) + "*", tail(b), tail(c)), shown(repayment));

        // Row 1 of the withdraw list is b.
        MallSupport.rows(withdraw).get(1).findViewById(R.id.layout_bank).performClick();
        Activity detail = MallSupport.launch(MallSupport.started(BankDetailActivity.class));
        // A detail opened from the withdraw list offers no unbind.
        assertEquals(View.GONE, detail.findViewById(R.id.bind_cancel).getVisibility());
        tap(detail, R.id.set_default);
        idleUntil(detail::isFinishing);
        assertEquals("已设为默认卡", ShadowToast.getTextOfLatestToast());
        // In the withdraw list the default card comes first, so b moves up and takes the mark.
        idleUntil(() -> shown(withdraw).equals(Arrays.asList(tail(b) + "*", tail(a), tail(c))));

        // Row 2 of the repayment list is c; a detail opened from this list can unbind.
        MallSupport.rows(repayment).get(2).findViewById(R.id.layout_bank).performClick();
        Activity last = MallSupport.launch(MallSupport.started(BankDetailActivity.class));
        tap(last, R.id.bind_cancel);
        idleUntil(last::isFinishing);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // c leaves both lists; the withdraw list keeps b first as the default.
        idleUntil(() -> shown(repayment).equals(Arrays.asList(tail(a) + "*", tail(b)))
                && shown(withdraw).equals(Arrays.asList(tail(b) + "*", tail(a))));
        // The server keeps binding order even though the withdraw list shows b first.
        assertEquals(Arrays.asList(a, b), serverCards());
    }

    @Test
    public void managerTurnedStillOpensBothLists() {
        MallSupport.signInVerified();
        bound(newCard("622202"));
        ActivityController<BankManagerActivity> manager = Robolectric.buildActivity(BankManagerActivity.class,
                new Intent(app, BankManagerActivity.class).putExtra("bankInfo", finance.queryBindInfo("", "", "1").blockingFirst()));
        // recreate destroys and rebuilds the activity as the system does after a configuration
        // change.
        manager.setup().recreate(); // the system restores both lists without the cards handed in
        // Two fragments after the restore: one per tab, with no second copy added on top of the
        // restored ones.
        assertEquals(2, manager.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void cardOrderSavedAfterDragging() {
        MallSupport.signInVerified();
        String a = newCard("622202"), b = newCard("621700"), c = newCard("622848");
        bound(a);
        bound(b);
        bound(c);
        FragmentActivity manager = openManager();
        // The settings item of the popup opens the card sorter.
        openMore(manager, R.id.text_set);
        Activity sorter = MallSupport.launch(MallSupport.started(BankSortActivity.class));
        RecyclerView cards = sorter.findViewById(R.id.list_bank);
        idleUntil(() -> cards.getAdapter().getItemCount() == 3);

        drag(cards, 0, 2); // the first card's handle, down below the third
        List<String> order = new ArrayList<>();
        for (View row : MallSupport.rows(cards)) order.add(((TextView) row.findViewById(R.id.text_bank_type)).getText().toString());
        // Moving the first card below the third turns a, b, c into b, c, a.
        assertEquals(Arrays.asList("储蓄卡(" + tail(b) + ")", "储蓄卡(" + tail(c) + ")", "储蓄卡(" + tail(a) + ")"), order);
        // Leaving the sorter is what saves the new order.
        tap(sorter, R.id.img_back);
        assertTrue(sorter.isFinishing());
        // The repayment list reloads in the new order, and the mark moves to the card now first,
        // b.
        idleLaterUntil(() -> shown(list(manager, 1)).equals(Arrays.asList(tail(b) + "*", tail(c), tail(a))));
        // The order is saved on the server too.
        assertEquals(Arrays.asList(b, c, a), serverCards());
    }

    /** Drags a row by its handle, as a finger does, down over the given number of rows. */
    private static void drag(RecyclerView list, int row, int rowsDown) {
        View item = MallSupport.rows(list).get(row), handle = item.findViewById(R.id.icon_drag);
        int[] at = new int[2], origin = new int[2];
        handle.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        // Touch coordinates are relative to the list, so the handle's window position is taken off
        // the list's; the finger starts at the handle's centre.
        float x = at[0] - origin[0] + handle.getWidth() / 2f, y = at[1] - origin[1] + handle.getHeight() / 2f;
        // Half a row past the target: e.g. rowsDown 2 and rows 100 px high give 250 px, past the
        // middle of the third row, so the move registers.
        float distance = (rowsDown + 0.5f) * item.getHeight();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 30; i++) {
            // Thirty steps 10 ms apart, each followed by 10 ms of looper time, so the touch
            // handling sees a steady finger move and can scroll and swap rows as it goes.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + distance * i / 30, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y + distance, 0));
        // After the finger lifts, 500 ms let the row settle and the moves finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
