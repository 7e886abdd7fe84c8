/*
 * Walks the verification center through its steps. These are the identity step fed with scanner
 * results, and the personal-info form with choice dialogs, a vocation chooser and a location
 * prompt. They also include the credit step, which links to the contacts and operator screens, and
 * the operator password, SMS and reset flows. Screens are driven through MallSupport (launch, tap,
 * type, started, deliverResult) and awaited with idleUntil. Server state is read or seeded
 * synchronously through AuthenticationApiService with blockingFirst. The center's visible fragment
 * stands for its current step, so tests wait on step() to change type after a save. Some tests
 * seed earlier steps through the API so the center opens at a later step.
 */
package com.ixtatia.mall;

import static com.ixtatia.mall.MallSupport.idleUntil;
import static com.ixtatia.mall.MallSupport.tap;
import static com.ixtatia.mall.MallSupport.text;
import static com.ixtatia.mall.MallSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtatia.mall.api.AuthenticationApiService;
import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.hotfix.ApplicationDelegate;
import com.ixtatia.mall.ui.usercenter.activity.AccountManagementActivity;
import com.ixtatia.mall.ui.usercenter.activity.AuthenticationActivity;
import com.ixtatia.mall.ui.usercenter.activity.ChooseVocationActivity;
import com.ixtatia.mall.ui.usercenter.activity.PhoneOperatorActivity;
import com.ixtatia.mall.ui.usercenter.activity.ResetOperatorPasswordActivity;
import com.ixtatia.mall.ui.usercenter.activity.SmsOperatorActivity;
import com.ixtatia.mall.ui.usercenter.activity.UrgentLinkmanActivity;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressBean;
import com.ixtatia.mall.ui.usercenter.bean.UserInfoBean;
import com.ixtatia.mall.ui.usercenter.bean.UserInfoEntity;
import com.ixtatia.mall.ui.usercenter.fragment.CompleteInfoFragment;
import com.ixtatia.mall.ui.usercenter.fragment.CreditFragment;
import com.ixtatia.mall.ui.usercenter.fragment.IdentityFragment;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.widget.PermissionDialog;
import com.megvii.idcardlib.IDCardScanActivity;
import com.megvii.livenesslib.LivenessActivity;

import java.util.HashMap;
import java.util.Map;

import mallserver.MallServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The verification center and its steps: identity, personal info, credit items, contacts, phone operator. */
@RunWith(MallTestRunner.class)
public class VerificationTest {

    /**
     * JUnit creates a new instance for each test, so these fields hold the application and service
     * of that test's run.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final AuthenticationApiService auth = ApplicationDelegate.getAppComponent().getAuthenticationApiService();

    private AuthenticationActivity openCenter() {
        AuthenticationActivity center = (AuthenticationActivity) MallSupport.launch(
                new Intent(app, AuthenticationActivity.class));
        // The center shows no step until some fragment is visible, so callers can use step() as
        // soon as this returns.
        idleUntil(() -> step(center) != null);
        return center;
    }

    private static Fragment step(AuthenticationActivity center) {
        // Returns the first visible fragment in manager order, or null while none is visible;
        // openCenter waits past that null.
        for (Fragment f : center.getSupportFragmentManager().getFragments()) if (f.isVisible()) return f;
        return null;
    }

    private AuthProgressBean.DataBean progress() {
        // blockingFirst waits for the first response, so the progress flags read here reflect
        // every save that returned before.
        return auth.getUserAuthInfo().blockingFirst().getData();
    }

    /** What a scanner stand-in hands back for this request. */
    private static Intent scanned(Class<? extends Activity> scanner, Intent request) {
        // setup creates, starts and resumes the scanner with the request. The test then takes the
        // result the scanner set, without starting it from the fragment.
        return shadowOf(Robolectric.buildActivity(scanner, request).setup().get()).getResultIntent();
    }

    /** The dialog on top, once it shows the view id. */
    private static Dialog dialogWith(int id) {
        // Waits until the newest dialog holds the view, so an older dialog still on record is
        // never returned by mistake.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the row that opens a choice dialog, then the item. */
    private static void choose(Activity activity, int row, String item) {
        activity.findViewById(row).performClick();
        ViewGroup items = dialogWith(R.id.layout_content).findViewById(R.id.layout_content);
        for (int i = 0; i < items.getChildCount(); i++) {
            View v = items.getChildAt(i);
            // Items are matched by exact text among the direct children of layout_content, so any
            // child that is not a TextView is skipped.
            if (v instanceof TextView && item.equals(((TextView) v).getText().toString())) {
                v.performClick();
                MallSupport.settle(10);
                return;
            }
        }
        // Thrown when no item carries the text, which also covers an empty list.
        throw new AssertionError("no choice " + item);
    }

    private void chooseVocation(AuthenticationActivity center, String name) {
        tap(center, R.id.layout_vocation_status);
        // The intent the center started is launched by hand, and the chooser's result is handed
        // back to the center at the end.
        Intent request = MallSupport.started(ChooseVocationActivity.class);
        Activity chooser = MallSupport.launch(request);
        RecyclerView list = chooser.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getAdapter().getItemCount() == 5); // the server's list
        // Every row whose name matches is clicked; the loop has no break, and the chooser is
        // expected to finish after the pick.
        for (View row : MallSupport.rows(list)) {
            if (name.equals(((TextView) row.findViewById(R.id.tv_vocation_name)).getText().toString())) row.performClick();
        }
        assertTrue(chooser.isFinishing());
        MallSupport.deliverResult(center, request, chooser);
    }

    private void fillPersonalInfo(AuthenticationActivity center) {
        // The address is typed first, then the three choice dialogs are used, then the vocation is
        // picked through its own screen.
        type(center, R.id.edt_address, "南京东路1号");
        choose(center, R.id.layout_education, "本科");
        choose(center, R.id.layout_marital_status, "已婚");
        choose(center, R.id.layout_reside_duration, "一年到三年");
        chooseVocation(center, "教师");
    }

    /** The phone knows where it is (GPS; no address lookup on this host). */
    private void located() {
        // Both location permissions are granted, GPS is enabled, and one fix is simulated, so a
        // save that needs a location has one without asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);
    }

    private void personalInfoDone() {
        // Submits the personal-info step straight through the API with raw codes, skipping the
        // form, so the center opens at the credit step.
        Map<String, Object> info = new HashMap<>();
        info.put("educationCode", 3);
        info.put("ifMarriage", 1);
        info.put("liveTime", 2);
        info.put("address", "人民路2号");
        info.put("companyName", "某某商贸");
        info.put("professionId", "1004");
        // The API answers with code 200 on success; anything else fails the setup here rather than
        // later in the test.
        assertEquals("200", auth.completeInfo(AndroidUtil.getRequestBody(info)).blockingFirst().code);
    }

    private void fillContacts(Activity screen, String relativePhone, String otherPhone) {
        type(screen, R.id.edt_relative_name, "王大明");
        type(screen, R.id.edt_relative_phone, relativePhone);
        choose(screen, R.id.tv_relative_relation, "父母");
        type(screen, R.id.edt_other_name, "李四");
        type(screen, R.id.edt_other_phone, otherPhone);
        choose(screen, R.id.tv_other_relation, "同事");
    }

    @Test
    public void centerOpensTheFirstStepNotDone() {
        MallSupport.signInVerified();
        AuthenticationActivity center = openCenter();
        assertEquals("用户认证", text(center, R.id.tv_title));
        // With identity already passed at sign-in, the center opens on personal info, the first
        // step not yet done.
        assertTrue(step(center) instanceof CompleteInfoFragment);
        // the step bar: identity done, personal info the step to do
        assertEquals(ContextCompat.getColor(center, R.color.color_444444),
                ((TextView) center.findViewById(R.id.tv_second)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(center, R.color.color_C1C1C1),
                ((TextView) center.findViewById(R.id.tv_first)).getCurrentTextColor());
    }

    @Test
    public void identityPassedWithTheScannerAndLivenessResults() {
        MallSupport.signIn();
        AuthenticationActivity center = openCenter();
        IdentityFragment identity = (IdentityFragment) step(center);
        // Next stays disabled until the liveness result and both card sides are in.
        assertFalse(center.findViewById(R.id.btn_next).isEnabled());
        // the Megvii licence server refuses: the camera does not open
        tap(center, R.id.img_camera_face);
        assertEquals(center.getString(R.string.face_recognition_connection_internet_error), ShadowToast.getTextOfLatestToast());
        // No activity is started after the refusal, so the scanners are fed below through the
        // fragment's result callback.
        assertNull(shadowOf(app).getNextStartedActivity());

        // behind the check, what the liveness and ID-card scanners hand back
        identity.onActivityResult(5551, Activity.RESULT_OK, scanned(LivenessActivity.class, new Intent()));
        idleUntil(() -> center.findViewById(R.id.img_face_success).getVisibility() == View.VISIBLE);
        identity.onActivityResult(5552, Activity.RESULT_OK, scanned(IDCardScanActivity.class, new Intent().putExtra("side", 0)));
        Dialog check = dialogWith(R.id.tv_affirm);
        EditText idNumber = check.findViewById(R.id.edt_id_number);
        assertEquals("王小明", ((EditText) check.findViewById(R.id.edt_id_name)).getText().toString());
        assertEquals("110105  19900307  1239", idNumber.getText().toString()); // as read off the card
        String id = MallSupport.newIdNumber();
        // The scanned number is replaced with a fresh one from MallSupport, and the saved user
        // must carry exactly that number. This shows the edited field, not the scanned text, is
        // submitted.
        idNumber.setText(id);
        check.findViewById(R.id.tv_affirm).performClick();
        idleUntil(() -> center.findViewById(R.id.img_font_success).getVisibility() == View.VISIBLE);
        identity.onActivityResult(5553, Activity.RESULT_OK, scanned(IDCardScanActivity.class, new Intent().putExtra("side", 1)));
        idleUntil(() -> center.findViewById(R.id.btn_next).isEnabled());

        tap(center, R.id.btn_next);
        // Saving the identity moves the center on to the personal-info step.
        idleUntil(() -> step(center) instanceof CompleteInfoFragment);
        UserInfoEntity.DataBean user = ApplicationDelegate.getAppComponent().getUserApiService().getUserInfo().blockingFirst().getData();
        assertEquals("王小明", user.getName());
        assertEquals(id, user.getIdCardNo());
        assertEquals(1, progress().getIsIdentityAuth());
    }

    @Test
    public void personalInfoSubmittedThenUpdated() {
        MallSupport.signInVerified();
        // Location is granted and set first, so saving goes through without the permission dialog
        // that the thrice-asking test runs into.
        located();
        AuthenticationActivity center = openCenter();
        fillPersonalInfo(center);
        assertEquals("教师", text(center, R.id.tv_vocation_status));
        type(center, R.id.edt_company, "某某科技");
        tap(center, R.id.btn_save);
        idleUntil(() -> step(center) instanceof CreditFragment);
        UserInfoBean.DataBean saved = auth.getPersonalAuthInfo("").blockingFirst().getData();
        // The picked labels are stored as codes: 本科 as 4, 已婚 as 2, 一年到三年 as 3. 教师 is stored as
        // profession 1002 with industry EDU.
        assertEquals(4, saved.getCustomerInfoVO().getEducationCode());
        assertEquals(2, saved.getCustomerInfoVO().getIfMarriage());
        assertEquals(3, saved.getCustomerAddressVO().getLiveTime());
        assertEquals("1002", saved.getCustomerCompanyVO().getProfessionId());
        assertEquals("EDU", saved.getCustomerCompanyVO().getCompanyIndustry());

        // later, from the account page of a certified user: the saved info opens to be changed
        Activity account = MallSupport.launch(new Intent(app, AccountManagementActivity.class).putExtra("order_id", true));
        tap(account, R.id.tv_personal_info);
        // The account page starts the center rather than showing it, so the started intent is
        // launched by hand.
        AuthenticationActivity edit = (AuthenticationActivity) MallSupport.launch(MallSupport.started(AuthenticationActivity.class));
        idleUntil(() -> step(edit) instanceof CompleteInfoFragment);
        assertEquals("本科", text(edit, R.id.tv_education));
        assertEquals("教师", text(edit, R.id.tv_vocation_status));
        tap(edit, R.id.layout_vocation_status); // the saved vocation goes along, to be marked in the list
        // The chooser is started with the saved profession id, 1002, as its vocationId extra.
        assertEquals("1002", MallSupport.started(ChooseVocationActivity.class).getStringExtra("vocationId"));
        assertEquals("某某科技", text(edit, R.id.edt_company));
        type(edit, R.id.edt_company, "新华书店");
        tap(edit, R.id.btn_save);
        // Opened for editing, the center finishes on save instead of moving on to the credit step.
        idleUntil(edit::isFinishing);
        assertEquals("新华书店", auth.getPersonalAuthInfo("").blockingFirst().getData().getCustomerCompanyVO().getCompanyName());
    }

    @Test
    public void saveWaitsForEveryFieldThenAsksThriceForTheLocation() {
        AppApplication.mapCoordinate = null; // a fresh start: not located yet, and no permission
        MallSupport.signInVerified();
        AuthenticationActivity center = openCenter();
        fillPersonalInfo(center);
        // Save stays disabled while the company is empty. The whitespace-only value typed next
        // keeps it disabled too.
        assertFalse(center.findViewById(R.id.btn_save).isEnabled()); // company left empty
        type(center, R.id.edt_company, "   ");
        assertFalse(center.findViewById(R.id.btn_save).isEnabled());
        type(center, R.id.edt_company, "某某科技");
        assertTrue(center.findViewById(R.id.btn_save).isEnabled());

        // Each of three saves shows the permission dialog and is cancelled. Nothing is submitted,
        // as the progress flag right after shows.
        for (int i = 0; i < 3; i++) {
            tap(center, R.id.btn_save);
            Dialog asked = ShadowDialog.getLatestDialog();
            assertTrue(asked instanceof PermissionDialog && asked.isShowing());
            asked.findViewById(R.id.tv_cancel).performClick();
        }
        assertEquals(0, progress().getIsPersonalInfo());
        tap(center, R.id.btn_save); // the fourth goes without a location
        idleUntil(() -> step(center) instanceof CreditFragment);
        assertEquals(1, progress().getIsPersonalInfo());
    }

    @Test
    public void creditItemsShowTheirStatesAndOpenTheirScreens() {
        MallSupport.signInVerified();
        personalInfoDone();
        // The contacts are seeded through the API, so the credit step shows the linkman item as
        // done while the operator item is still to do.
        Map<String, Object> contacts = new HashMap<>();
        contacts.put("relativeName", "王大明");
        contacts.put("relativePhone", "13800000001");
        contacts.put("relativeRelation", "父母");
        contacts.put("otherName", "李四");
        contacts.put("otherPhone", "13800000002");
        contacts.put("otherRelation", "同事");
        assertEquals("200", auth.saveUrgentLinkman(AndroidUtil.getRequestBody(contacts)).blockingFirst().code);

        AuthenticationActivity center = openCenter();
        assertTrue(step(center) instanceof CreditFragment);
        // The status text fills in only after the center hears back, hence the wait before the
        // operator status is read.
        idleUntil(() -> "已完成".equals(text(center, R.id.tv_linkman_status)));
        assertEquals("去认证", text(center, R.id.tv_operator_status));
        tap(center, R.id.layout_linkman);
        // Tapping each item starts its own screen; started checks which activity was launched.
        MallSupport.started(UrgentLinkmanActivity.class);
        tap(center, R.id.layout_operator);
        MallSupport.started(PhoneOperatorActivity.class);
    }

    @Test
    public void urgentContactsSaved() {
        MallSupport.signIn();
        Activity screen = MallSupport.launch(new Intent(app, UrgentLinkmanActivity.class));
        fillContacts(screen, "13800000001", "13800000002");
        tap(screen, R.id.btn_save);
        idleUntil(screen::isFinishing);
        // The contacts screen returns RESULT_OK to its caller and marks contacts done on the
        // server.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(1, progress().getIsContacts());
    }

    @Test
    public void contactsNeedElevenDigitPhonesOtherThanTheUsers() {
        MallSupport.signIn();
        Activity screen = MallSupport.launch(new Intent(app, UrgentLinkmanActivity.class));
        // The other phone has ten digits, so save stays disabled until both numbers have eleven.
        fillContacts(screen, "13800000001", "1380000000");
        assertFalse(screen.findViewById(R.id.btn_save).isEnabled());
        // The user's own number has eleven digits, so save turns on. The rejection comes only
        // after tapping save, as a toast, and the screen stays open.
        type(screen, R.id.edt_other_phone, AndroidUtil.getPhoneNum());
        assertTrue(screen.findViewById(R.id.btn_save).isEnabled());
        tap(screen, R.id.btn_save);
        idleUntil(() -> "联系人手机号不能重复或为本人手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertEquals(0, progress().getIsContacts());
    }

    @Test
    public void operatorServicePasswordThenSmsAndPictureCode() {
        MallSupport.signIn();
        String phone = AndroidUtil.getPhoneNum();
        Activity operator = MallSupport.launch(new Intent(app, PhoneOperatorActivity.class));
        assertEquals(phone, text(operator, R.id.tv_phone));
        // The service password is the one that the forgotten-password test later resets to.
        type(operator, R.id.edt_service_password, "135790");
        tap(operator, R.id.btn_next);
        Intent request = MallSupport.started(SmsOperatorActivity.class);
        Activity sms = MallSupport.launch(request);

        String code = MallServer.get().lastSmsCode(phone);
        // A wrong code is made by choosing 000000 unless that is the real code, in which case
        // 000001 is used. Either way the typed code differs from the latest SMS code.
        type(sms, R.id.edt_sms_code, code.equals("000000") ? "000001" : "000000");
        tap(sms, R.id.btn_next);
        idleUntil(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sms.isFinishing());

        // a new code: the operator shows a picture code too, typed before the SMS code
        tap(sms, R.id.tv_get_code);
        idleUntil(() -> sms.findViewById(R.id.codeImage).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, sms.findViewById(R.id.codeTip).getVisibility());
        // Both codes go into one field, picture code first, each read from the server after the
        // resend.
        type(sms, R.id.edt_sms_code, MallServer.get().lastPictureCode(phone) + MallServer.get().lastSmsCode(phone));
        tap(sms, R.id.btn_next);
        idleUntil(sms::isFinishing);
        // Handing the SMS screen's result back makes the operator screen finish with RESULT_OK.
        MallSupport.deliverResult(operator, request, sms);
        assertTrue(operator.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(operator).getResultCode());
        assertEquals(1, progress().getIsOperator());
    }

    @Test
    public void forgottenServicePasswordResetWithTheOperatorsCode() {
        MallSupport.signIn();
        String phone = AndroidUtil.getPhoneNum();
        // The password is set before the screen opens, so the old password can be shown to fail
        // after the reset.
        assertEquals("200", ApplicationDelegate.getAppComponent().getOperatorService()
                .submitServicePassword(phone, "246802").blockingFirst().code); // the password the user forgot
        Activity operator = MallSupport.launch(new Intent(app, PhoneOperatorActivity.class));
        tap(operator, R.id.tv_forget_password);
        Intent request = MallSupport.started(ResetOperatorPasswordActivity.class);
        Activity reset = MallSupport.launch(request);
        assertEquals("忘记服务密码", text(reset, R.id.tv_title));

        tap(reset, R.id.tv_get_code);
        idleUntil(() -> ("验证码已发送至" + phone).equals(ShadowToast.getTextOfLatestToast()));
        // The label reads a seconds count, for example 59s, while the resend is locked.
        assertTrue(text(reset, R.id.tv_get_code).matches("\\d+s")); // counting down to a resend
        assertFalse(reset.findViewById(R.id.tv_get_code).isClickable());
        type(reset, R.id.edt_password, "135790");
        String captcha = MallServer.get().lastSmsCode(phone);
        // Same rule as before: 000000 unless the real code is 000000, then 000001.
        type(reset, R.id.edt_sms_code, captcha.equals("000000") ? "000001" : "000000");
        tap(reset, R.id.btn_next);
        idleUntil(() -> "验证码错误，已重新发送".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code clears the field, disables next and sends a new code, so the code is read
        // again from the server before retyping.
        assertEquals("", text(reset, R.id.edt_sms_code));
        assertFalse(reset.findViewById(R.id.btn_next).isEnabled());
        type(reset, R.id.edt_sms_code, MallServer.get().lastSmsCode(phone));
        tap(reset, R.id.btn_next);
        // Resetting asks for confirmation in a dialog, and the reset screen finishes once it is
        // confirmed.
        dialogWith(R.id.btn_next).findViewById(R.id.btn_next).performClick();
        assertTrue(reset.isFinishing());
        MallSupport.deliverResult(operator, request, reset);

        type(operator, R.id.edt_service_password, "246802");
        tap(operator, R.id.btn_next);
        // After the reset the old password is refused, and the new one leads on to the SMS screen.
        idleUntil(() -> "服务密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(operator, R.id.edt_service_password, "135790");
        tap(operator, R.id.btn_next);
        MallSupport.started(SmsOperatorActivity.class);
    }
}
