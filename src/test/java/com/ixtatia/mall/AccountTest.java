package com.ixtatia.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.ixtatia.mall.MallSupport.Reply;
import com.ixtatia.mall.app.component.AppComponent;
import com.ixtatia.mall.hotfix.ApplicationDelegate;
import com.ixtatia.mall.ui.usercenter.bean.CheckPhoneInfo;
import com.ixtatia.mall.ui.usercenter.bean.GetSmsInfo;
import com.ixtatia.mall.ui.usercenter.bean.LoginInfo;
import com.ixtatia.mall.ui.usercenter.model.PhoneCheckModel;
import com.ixtatia.mall.ui.usercenter.model.PhoneCheckModelFactory;
import com.ixtatia.mall.ui.usercenter.model.PhoneCheckModelInjector;
import com.ixtatia.mall.ui.usercenter.model.RegisterLoginModel;
import com.ixtatia.mall.ui.usercenter.model.RegisterLoginModel_Factory;
import com.ixtatia.mall.ui.usercenter.model.RegisterLoginModel_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.SmsModel;
import com.ixtatia.mall.ui.usercenter.model.SmsModelFactory;
import com.ixtatia.mall.ui.usercenter.model.SmsModelMembersInjector;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import mallserver.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Register with an SMS code, sign in with the password, forgotten password: through the app's models. */
@RunWith(MallTestRunner.class)
public class AccountTest {

    private RxAppCompatActivity activity;
    private SmsModel sms;
    private RegisterLoginModel account;

    @Before
    public void setUp() {
        AppComponent app = ApplicationDelegate.getAppComponent();
        activity = MallSupport.activity();
        sms = SmsModelFactory.create(SmsModelMembersInjector.create(app::getUserApiService), () -> activity).get();
        account = RegisterLoginModel_Factory.create(
                RegisterLoginModel_MembersInjector.create(app::getUserApiService), () -> activity).get();
    }

    private String sendCode(String phone) {
        Reply<GetSmsInfo> sent = new Reply<>();
        sms.sendSmsCode(phone, "", "", sent);
        assertEquals("200", sent.await().code());
        return MallServer.get().lastSmsCode(phone);
    }

    private Reply<GetSmsInfo> register(String phone, String password, String code) {
        Reply<GetSmsInfo> reply = new Reply<>();
        account.register(phone, password, code, "", "").subscribe(reply);
        return reply.await();
    }

    private Reply<LoginInfo> login(String phone, String password) {
        Reply<LoginInfo> reply = new Reply<>();
        account.login(phone, password).subscribe(reply);
        return reply.await();
    }

    @Test
    public void registerWithSmsCodeThenLogInWithPassword() {
        String phone = MallSupport.newPhone();
        assertEquals("200", register(phone, "pass1234", sendCode(phone)).code());

        LoginInfo.DataBean session = login(phone, "pass1234").data.getData();
        assertEquals(phone, session.getPhoneNum());
        assertEquals(0, session.getLoginExceptionState());
        assertEquals(32, session.getToken().length());

        Reply<LoginInfo> wrong = login(phone, "pass12345");
        assertNull(wrong.data);
        assertEquals("手机号或密码错误", wrong.message);
    }

    @Test
    public void wrongSmsCodeRegistersNobody() {
        String phone = MallSupport.newPhone();
        String code = sendCode(phone);
        String wrongCode = code.equals("000000") ? "000001" : "000000";
        assertNotEquals("200", register(phone, "pass1234", wrongCode).code());

        Reply<CheckPhoneInfo> check = new Reply<>();
        PhoneCheckModel phones = PhoneCheckModelFactory.create(
                PhoneCheckModelInjector.create(ApplicationDelegate.getAppComponent()::getUserApiService), () -> activity).get();
        phones.checkPhone(phone).subscribe(check);
        assertFalse(check.await().data.getData().isResult());
    }

    @Test
    public void smsCodeServesOnceAndForgottenPasswordIsReplaced() {
        String phone = MallSupport.newPhone();
        String code = sendCode(phone);
        assertEquals("200", register(phone, "pass1234", code).code());

        Reply<GetSmsInfo> reused = new Reply<>();
        account.findPwd(phone, "newpass1", code).subscribe(reused);
        assertNotEquals("200", reused.await().code());

        Reply<GetSmsInfo> reset = new Reply<>();
        account.findPwd(phone, "newpass1", sendCode(phone)).subscribe(reset);
        assertEquals("200", reset.await().code());
        assertEquals("200", login(phone, "newpass1").code());
        assertNotEquals("200", login(phone, "pass1234").code());
    }
}
