/*
 * Declares the Dagger component that injects activities, combining bindings from ActivityModule
 * with the services that AppComponent exposes through its getters. It carries ActivityScope, so a
 * binding marked with that scope lives once per built component. Each activity calls the inject
 * overload for its own class to get its @Inject fields filled before it uses them. Dagger picks
 * the overload by the static type of the argument, so each new activity needs its own method here.
 */
package com.ixtatia.mall.app.component;

import com.ixtatia.mall.app.config.ActivityModule;
import com.ixtatia.mall.app.di.ActivityScope;
import com.ixtatia.mall.ui.address.EditAddressActivity;
import com.ixtatia.mall.ui.address.SelectAddressActivity;
import com.ixtatia.mall.ui.cart.activity.GoodsSortActivity;
import com.ixtatia.mall.ui.main.activity.MainActivity;
import com.ixtatia.mall.ui.main.activity.MessageListActivity;
import com.ixtatia.mall.ui.main.activity.SplashActivity;
import com.ixtatia.mall.ui.order.activity.OrderActivity;
import com.ixtatia.mall.ui.order.activity.OrderDetailsActivity;
import com.ixtatia.mall.ui.order.activity.SubmitOrderActivity;
import com.ixtatia.mall.ui.usercenter.activity.AuthenticationActivity;
import com.ixtatia.mall.ui.usercenter.activity.BankDetailActivity;
import com.ixtatia.mall.ui.usercenter.activity.BankSortActivity;
import com.ixtatia.mall.ui.usercenter.activity.BindCardStep1Activity;
import com.ixtatia.mall.ui.usercenter.activity.BindCardStep2Activity;
import com.ixtatia.mall.ui.usercenter.activity.CheckLoginActivity;
import com.ixtatia.mall.ui.usercenter.activity.ChooseVocationActivity;
import com.ixtatia.mall.ui.usercenter.activity.ConfirmBankActivity;
import com.ixtatia.mall.ui.usercenter.activity.LoginActivity;
import com.ixtatia.mall.ui.usercenter.activity.PhoneOperatorActivity;
import com.ixtatia.mall.ui.usercenter.activity.RegistActivity;
import com.ixtatia.mall.ui.usercenter.activity.RegisterSuccessActivity;
import com.ixtatia.mall.ui.usercenter.activity.ResetOperatorPasswordActivity;
import com.ixtatia.mall.ui.usercenter.activity.ResetPwdActivity;
import com.ixtatia.mall.ui.usercenter.activity.ResetPwdSmsActivity;
import com.ixtatia.mall.ui.usercenter.activity.ResetPwdUpdateActivity;
import com.ixtatia.mall.ui.usercenter.activity.SettingActivity;
import com.ixtatia.mall.ui.usercenter.activity.SmsActivity;
import com.ixtatia.mall.ui.usercenter.activity.SmsOperatorActivity;
import com.ixtatia.mall.ui.usercenter.activity.UrgentLinkmanActivity;
import com.ixtatia.mall.ui.usercenter.activity.UserLoadH5Activity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * activity通用的组件
 */
@ActivityScope
@dagger.Component(modules = ActivityModule.class, dependencies = AppComponent.class)
public interface ActivityComponent {

    /**
     * Exposes the RxAppCompatActivity binding to anyone holding the component. AppComponent has no
     * getter for that type, so ActivityModule must supply it or the component will not compile.
     */
    RxAppCompatActivity getActivity();

    void inject(SplashActivity activity);

    void inject(MainActivity activity);

    void inject(GoodsSortActivity activity);

    void inject(EditAddressActivity activity);

    void inject(SelectAddressActivity activity);


    void inject(LoginActivity activity);

    void inject(RegistActivity activity);

    void inject(RegisterSuccessActivity activity);


    void inject(ResetPwdActivity activity);

    void inject(SmsActivity activity);

    void inject(AuthenticationActivity activity);

    void inject(MessageListActivity activity);

    void inject(OrderActivity activity);

    void inject(OrderDetailsActivity activity);

    void inject(UserLoadH5Activity activity);

    void inject(SubmitOrderActivity activity);

    void inject(UrgentLinkmanActivity activity);

    void inject(ResetPwdUpdateActivity activity);

    void inject(ChooseVocationActivity activity);

    void inject(SettingActivity activity);

    void inject(ConfirmBankActivity activity);

    void inject(BankSortActivity activity);

    void inject(ResetPwdSmsActivity activity);

    /**
     * The two card-binding steps are separate activities with separate overloads. Each one must
     * call inject itself, and they share instances only for bindings scoped to ActivityScope
     * within one component.
     */
    void inject(BindCardStep1Activity activity);

    void inject(BindCardStep2Activity activity);

    void inject(SmsOperatorActivity activity);

    void inject(ResetOperatorPasswordActivity activity);

    void inject(PhoneOperatorActivity activity);

    void inject(CheckLoginActivity activity);

    /**
     * The last overload; an activity missing from this list cannot be injected through this
     * component.
     */
    void inject(BankDetailActivity activity);
}
