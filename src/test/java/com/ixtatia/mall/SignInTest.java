/*
 * Walks the user-center screens: CheckLoginActivity routes a phone to password sign-in or SMS
 * check, LoginActivity signs in and may ask for an SMS check on a new device, RegistActivity sets
 * a password, and the reset screens replace one. Each screen is launched from the intent the
 * previous one started, and startActivityForResult chains are closed by feeding results back
 * through receiveResult or MallSupport.deliverResult. SMS codes are read from
 * MallServer.lastSmsCode, and a sign-in counts only when getUserInfo with the kept token returns
 * the expected phone. Each test takes a fresh phone from MallSupport.newPhone so accounts on the
 * shared server never collide.
 */
package com.ixtatia.mall;

import static com.ixtatia.mall.MallSupport.PASSWORD;
import static com.ixtatia.mall.MallSupport.idleUntil;
import static com.ixtatia.mall.MallSupport.launch;
import static com.ixtatia.mall.MallSupport.started;
import static com.ixtatia.mall.MallSupport.tap;
import static com.ixtatia.mall.MallSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.hotfix.ApplicationDelegate;
import com.ixtatia.mall.ui.usercenter.activity.CheckLoginActivity;
import com.ixtatia.mall.ui.usercenter.activity.LoginActivity;
import com.ixtatia.mall.ui.usercenter.activity.RegistActivity;
import com.ixtatia.mall.ui.usercenter.activity.RegisterSuccessActivity;
import com.ixtatia.mall.ui.usercenter.activity.ResetPwdActivity;
import com.ixtatia.mall.ui.usercenter.activity.ResetPwdSmsActivity;
import com.ixtatia.mall.ui.usercenter.activity.ResetPwdUpdateActivity;
import com.ixtatia.mall.ui.usercenter.activity.SmsActivity;
import com.ixtatia.mall.ui.usercenter.activity.UserLoadH5Activity;
import com.ixtatia.mall.ui.usercenter.bean.MessageEvent;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.EventBusUtils;
import com.ixtatia.mall.utils.encypt.rsa.MD5Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mallserver.MallServer;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Check sign-in, sign in with the password (and the SMS check), register, a new password: from their screens. */
@RunWith(MallTestRunner.class)
public class SignInTest {

    /**
     * Eight characters, longer than the five-character passwords the screens below keep disabled.
     */
    private static final String NEW_PASSWORD = "newpass1";

    /** The phone the server now knows by the kept token. */
    private static String signedInPhone() {
        // This asks the server which account the app's kept token belongs to, so it proves the
        // sign-in itself, not only what a screen shows; blockingFirst makes the check synchronous.
        return ApplicationDelegate.getAppComponent().getUserApiService().getUserInfo().blockingFirst()
                .getData().getPhoneNum();
    }

    private static Activity loginScreen(String phone) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("phone", phone));
    }

    private static void awaitToast(String text) {
        // The toast is shown only after the server's reply arrives, so the latest toast text is
        // polled for.
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types password into the login screen and signs in. */
    private static void signInWith(Activity login, String phone, String password) {
        type(login, R.id.edt_password, password);
        tap(login, R.id.next);
        // The screen must finish with RESULT_OK, and the server must map the new token to the same
        // phone, for the sign-in to count.
        idleUntil(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(phone, signedInPhone());
    }

    /** Types the code the server sent to phone into the SMS screen and goes on. */
    private static void enterSmsCode(Activity sms, String phone) {
        // The server creates the code only once the screen has asked for it, so the loop waits
        // until one exists for this phone.
        idleUntil(() -> MallServer.get().lastSmsCode(phone) != null);
        type(sms, R.id.edt_sms_code, MallServer.get().lastSmsCode(phone));
        tap(sms, R.id.tv_next);
    }

    /** The app's MessageEvents, as a screen that listens gets them. */
    public static class Events {
        /**
         * Events are kept in order and repeats are kept, so comparing with a one-item list also
         * proves the event was posted only once.
         */
        final List<String> types = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            types.add(event.getType());
        }
    }

    @Test
    public void knownPhoneGoesToLoginNewPhoneToSms() {
        String known = MallSupport.newPhone();
        MallServer.get().signUp(known, PASSWORD);
        Activity check = launch(new Intent(RuntimeEnvironment.getApplication(), CheckLoginActivity.class));
        // One digit short of the phone, which must leave next disabled.
        type(check, R.id.phone_num_et, known.substring(1));
        assertFalse(check.findViewById(R.id.next).isEnabled());
        type(check, R.id.phone_num_et, known);
        tap(check, R.id.next);
        assertEquals(known, started(LoginActivity.class).getStringExtra("phone"));

        String unknown = MallSupport.newPhone();
        type(check, R.id.phone_num_et, unknown);
        tap(check, R.id.next);
        Intent sms = started(SmsActivity.class);
        assertEquals(unknown, sms.getStringExtra("phone"));
        // The SMS screen's RESULT_OK is fed back for its intent; the check screen must finish on
        // it.
        shadowOf(check).receiveResult(sms, Activity.RESULT_OK, null); // signed in further on
        assertTrue(check.isFinishing());
    }

    @Test
    public void deniedPermissionsAreNotAskedForAgainOnReturn() {
        // Robolectric holds every permission of the manifest granted; one left out of it counts as not granted
        PackageInfo app = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // With its manifest entry nulled, READ_PHONE_STATE counts as not granted, so setup makes
        // the screen request it.
        app.requestedPermissions[Arrays.asList(app.requestedPermissions).indexOf(Manifest.permission.READ_PHONE_STATE)] = null;
        ActivityController<CheckLoginActivity> controller = Robolectric.buildActivity(CheckLoginActivity.class).setup();
        Object asked = shadowOf(controller.get()).getLastRequestedPermission();
        assertNotNull(asked);
        controller.pause().resume(); // the user denied: the system's prompt closes
        // assertSame passes only if the same object is returned, so no new request was made on
        // resume.
        assertSame(asked, shadowOf(controller.get()).getLastRequestedPermission());
    }

    @Test
    public void passwordSignsIn() {
        String phone = MallSupport.newPhone();
        // Element 1 of signUp's result must later equal the customer id the app keeps after
        // sign-in.
        String customerId = MallServer.get().signUp(phone, PASSWORD)[1];
        Activity login = loginScreen(phone);
        assertEquals(phone, ((TextView) login.findViewById(R.id.tv_phone)).getText().toString());
        Events events = new Events();
        // Registered only around the sign-in, so events from elsewhere in the test are not
        // counted.
        EventBusUtils.register(events);
        signInWith(login, phone, PASSWORD);
        EventBusUtils.unregister(events);
        assertEquals(List.of("login_success"), events.types);
        assertEquals(customerId, AndroidUtil.getCustomerId());
        assertEquals(phone, AndroidUtil.getPhoneNum());
    }

    @Test
    public void shortPasswordWaitsWrongOneShowsServerMessage() {
        String phone = MallSupport.newPhone();
        MallServer.get().signUp(phone, PASSWORD);
        Activity login = loginScreen(phone);
        // Five characters keep next disabled, so nothing is sent.
        type(login, R.id.edt_password, "12345");
        assertFalse(login.findViewById(R.id.next).isEnabled());
        // Long enough to enable next but wrong, so the server's message shows as a toast, the
        // screen stays, and nobody is signed in.
        type(login, R.id.edt_password, PASSWORD + "x");
        tap(login, R.id.next);
        awaitToast("手机号或密码错误");
        assertFalse(login.isFinishing());
        assertFalse(AndroidUtil.checkLogin());
    }

    @Test
    public void newDeviceSignsInAfterSmsCheck() {
        String phone = MallSupport.newPhone();
        MallServer.get().signUp(phone, PASSWORD);
        // last signed in on another phone
        ApplicationDelegate.getAppComponent().getUserApiService()
                .login(phone, MD5Utils.createMD532(PASSWORD), "another-phone", "", "", 1, "").blockingFirst();
        Activity login = loginScreen(phone);
        type(login, R.id.edt_password, PASSWORD);
        tap(login, R.id.next);
        Intent check = started(SmsActivity.class);
        // The SMS screen is opened in its login mode, and until it passes the user is still signed
        // out.
        assertEquals(SmsActivity.MSG_LOGIN, check.getStringExtra("msg"));
        assertFalse(AndroidUtil.checkLogin());

        Activity sms = launch(check);
        // A wrong code gives the server's message and leaves the SMS screen open for another try.
        type(sms, R.id.edt_sms_code, "0000");
        tap(sms, R.id.tv_next);
        awaitToast("验证码错误或已失效");
        assertFalse(sms.isFinishing());
        enterSmsCode(sms, phone);
        idleUntil(sms::isFinishing);

        // The SMS screen's result goes back to the login screen for the check intent it started;
        // only then does login finish with RESULT_OK.
        MallSupport.deliverResult(login, check, sms);
        idleUntil(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(phone, signedInPhone());
    }

    @Test
    public void newPhoneRegistersAndIsSignedIn() {
        String phone = MallSupport.newPhone();
        Activity sms = launch(new Intent(RuntimeEnvironment.getApplication(), SmsActivity.class)
                .putExtra("phone", phone)); // as CheckLoginActivity starts it for a new phone
        // A correct code for a new phone leads to RegistActivity, carrying the code in its "sms"
        // extra.
        enterSmsCode(sms, phone);
        Intent set = started(RegistActivity.class);
        assertEquals(MallServer.get().lastSmsCode(phone), set.getStringExtra("sms"));

        Activity regist = launch(set);
        // Both agreement links open UserLoadH5Activity on the ApiModule URLs, checked before the
        // password is set.
        tap(regist, R.id.text_register_agreement);
        assertEquals(ApiModule.registerAgreementUrl, started(UserLoadH5Activity.class).getStringExtra("webview_url"));
        tap(regist, R.id.text_agreement);
        assertEquals(ApiModule.privacyPolicyUrl, started(UserLoadH5Activity.class).getStringExtra("webview_url"));
        type(regist, R.id.set_pwd_et, "12345");
        assertFalse(regist.findViewById(R.id.next).isEnabled());
        type(regist, R.id.set_pwd_et, "pass1234");
        tap(regist, R.id.next);
        idleUntil(regist::isFinishing);

        // By the time the success screen is started, registration has already signed the user in
        // and set RESULT_OK.
        launch(started(RegisterSuccessActivity.class));
        assertEquals(Activity.RESULT_OK, shadowOf(regist).getResultCode());
        assertEquals(phone, signedInPhone());
        // The SMS screen must finish when RegistActivity's result comes back.
        shadowOf(sms).receiveResult(set, Activity.RESULT_OK, null);
        assertTrue(sms.isFinishing());
    }

    @Test
    public void forgottenPasswordIsReplacedFromLoginScreen() {
        String phone = MallSupport.newPhone();
        MallServer.get().signUp(phone, PASSWORD);
        Activity login = loginScreen(phone);
        tap(login, R.id.tv_forget_password);
        Intent forget = started(SmsActivity.class);
        // Opened in its forget mode, the SMS screen then leads to the same RegistActivity, which
        // here replaces the password and starts LoginActivity.
        assertEquals(SmsActivity.MSG_FORGET, forget.getStringExtra("msg"));
        Activity sms = launch(forget);
        enterSmsCode(sms, phone);
        Intent set = started(RegistActivity.class);
        Activity regist = launch(set);
        type(regist, R.id.set_pwd_et, NEW_PASSWORD);
        tap(regist, R.id.next);

        Intent again = started(LoginActivity.class);
        assertEquals(phone, again.getStringExtra("phone"));
        Activity second = launch(again);
        // The old password must now be rejected before the new one signs in.
        type(second, R.id.edt_password, PASSWORD);
        tap(second, R.id.next);
        awaitToast("手机号或密码错误");
        signInWith(second, phone, NEW_PASSWORD);
        // The chain closes from the inside out: regist finishes on the second login's result, then
        // the first login finishes on the SMS screen's result with RESULT_OK.
        shadowOf(regist).receiveResult(again, Activity.RESULT_OK, null);
        assertTrue(regist.isFinishing());
        shadowOf(login).receiveResult(forget, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void signedInUserChangesPassword() {
        MallSupport.signIn();
        String phone = AndroidUtil.getPhoneNum();
        Activity sms = launch(new Intent(RuntimeEnvironment.getApplication(), ResetPwdSmsActivity.class));
        // The phone is masked from the fourth to the seventh digit: for 12345678901 the text shows
        // 123****8901.
        assertEquals("请对绑定手机" + phone.substring(0, 3) + "****" + phone.substring(7) + "进行安全验证",
                ((TextView) sms.findViewById(R.id.tv_phone)).getText().toString());
        assertFalse(sms.findViewById(R.id.tv_next).isEnabled()); // no code yet
        enterSmsCode(sms, phone);
        Intent reset = started(ResetPwdActivity.class);
        // The SMS screen finishes as soon as it starts ResetPwdActivity.
        assertTrue(sms.isFinishing());
        Activity set = launch(reset);
        assertFalse(set.findViewById(R.id.tv_next).isEnabled()); // an empty password is not sent
        type(set, R.id.edt_password, NEW_PASSWORD);
        tap(set, R.id.tv_next);
        idleUntil(set::isFinishing);
        // The success toast is awaited after the screen finishes, then the new password must sign
        // in from a fresh login screen.
        awaitToast("密码修改成功");

        signInWith(loginScreen(phone), phone, NEW_PASSWORD);
    }

    @Test
    public void updateScreenSetsPasswordThatSignsIn() {
        String phone = MallSupport.newPhone();
        MallServer.get().signUp(phone, PASSWORD);
        // Asking for a code directly makes the server create one, which is given to the update
        // screen in its extras, skipping the SMS screen.
        ApplicationDelegate.getAppComponent().getUserApiService().getSmsCode(phone, "", "").blockingFirst();
        Activity update = launch(new Intent(RuntimeEnvironment.getApplication(), ResetPwdUpdateActivity.class)
                .putExtra("phone", phone).putExtra("sms", MallServer.get().lastSmsCode(phone)));
        type(update, R.id.set_pwd_et, NEW_PASSWORD);
        tap(update, R.id.next);
        Intent login = started(LoginActivity.class);
        assertEquals(phone, login.getStringExtra("phone"));
        signInWith(launch(login), phone, NEW_PASSWORD);
    }
}
