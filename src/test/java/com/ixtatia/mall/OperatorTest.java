package com.ixtatia.mall;

import static org.junit.Assert.assertEquals;

import com.ixtatia.mall.MallSupport.Reply;
import com.ixtatia.mall.app.component.AppComponent;
import com.ixtatia.mall.hotfix.ApplicationDelegate;
import com.ixtatia.mall.ui.usercenter.bean.OperatorTokenBean;
import com.ixtatia.mall.ui.usercenter.bean.PhoneOperator;
import com.ixtatia.mall.ui.usercenter.bean.PhoneOperatorBean;
import com.ixtatia.mall.ui.usercenter.bean.ServicePassword;
import com.ixtatia.mall.ui.usercenter.bean.SubmitAuditBean;
import com.ixtatia.mall.ui.usercenter.model.AuthenticationModel;
import com.ixtatia.mall.ui.usercenter.model.AuthenticationModel_Factory;
import com.ixtatia.mall.ui.usercenter.model.AuthenticationModel_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.OperatorModel;
import com.ixtatia.mall.ui.usercenter.model.OperatorModel_Factory;
import com.ixtatia.mall.ui.usercenter.model.OperatorModel_MembersInjector;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.net.Common2Subscriber;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import mallserver.MallServer;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The phone-operator step: the service password reset (聚信立), then the carrier's check. */
@RunWith(MallTestRunner.class)
public class OperatorTest {

    private static <T> T await(Consumer<Common2Subscriber<T>> request) {
        AtomicReference<T> result = new AtomicReference<>();
        request.accept(new Common2Subscriber<T>() {
            @Override
            public void getData(T response) {
                result.set(response);
            }

            @Override
            public void netConnectError() {
                throw new AssertionError("no reply");
            }
        });
        MallSupport.idleUntil(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void resetServicePasswordThenPassTheCarrierCheck() {
        MallSupport.signIn();
        String phone = AndroidUtil.getPhoneNum();
        AppComponent app = ApplicationDelegate.getAppComponent();
        RxAppCompatActivity activity = MallSupport.activity();
        OperatorModel operator = OperatorModel_Factory.create(OperatorModel_MembersInjector.create(
                app::getOperatorService, app::getAuthenticationApiService), () -> activity).get();
        Reply<OperatorTokenBean> token = new Reply<>();
        operator.getOperatorToken(token);
        PhoneOperatorBean reset = new PhoneOperatorBean();
        reset.setAccount(phone);
        reset.setToken(token.await().data.getData().getToken());
        reset.setWebsite(token.data.getData().getWebsite());
        reset.setType("RESEND_RESET_PWD_CAPTCHA");
        assertEquals(10002, processCode(operator, reset));
        reset.setType("SUBMIT_RESET_PWD");
        reset.setPassword("135790");
        reset.setCaptcha("x" + MallServer.get().lastSmsCode(phone));
        assertEquals(10006, processCode(operator, reset)); // wrong captcha: a new one is sent
        reset.setCaptcha(MallServer.get().lastSmsCode(phone));
        assertEquals(11000, processCode(operator, reset));

        AuthenticationModel auth = AuthenticationModel_Factory.create(AuthenticationModel_MembersInjector.create(
                app::getAuthenticationApiService, app::getOperatorService), () -> activity).get();
        Reply<ServicePassword> wrong = new Reply<>();
        auth.submitServicePassword(phone, "246802").subscribe(wrong);
        assertEquals("服务密码错误", wrong.await().message);
        Reply<ServicePassword> right = new Reply<>();
        auth.submitServicePassword(phone, "135790").subscribe(right);
        assertEquals("200", right.await().code());
        String carrierCode = MallServer.get().lastSmsCode(phone);
        SubmitAuditBean done = await(s -> auth.submitAuthenticationInfo(carrierCode, s));
        assertEquals("200", done.code);
    }

    private static int processCode(OperatorModel operator, PhoneOperatorBean bean) {
        PhoneOperator reply = await(s -> operator.resetPassword(bean, s));
        return reply.getData().getProcess_code();
    }
}
