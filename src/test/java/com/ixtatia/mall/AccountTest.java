package com.ixtatia.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.ixtatia.mall.MallSupport.Reply;
import com.ixtatia.mall.app.component.AppComponent;
import com.ixtatia.mall.hotfix.ApplicationDelegate;
import com.ixtatia.mall.ui.usercenter.bean.CheckPhoneInfo;
import com.ixtatia.mall.ui.usercenter.bean.GetSmsInfo;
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

/** SMS code rules of registration and password reset, through the app's models. */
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
    public void smsCodeServesOnce() {
        String phone = MallSupport.newPhone();
        String code = sendCode(phone);
        assertEquals("200", register(phone, "pass1234", code).code());

        Reply<GetSmsInfo> reused = new Reply<>();
        account.findPwd(phone, "newpass1", code).subscribe(reused);
        assertNotEquals("200", reused.await().code());
    }
}
