/*
 * Builds the object graph behind thirty activity screens: the Builder collects an ActivityModule
 * and an AppComponent, build() checks both, and the constructor runs initialize and then
 * initialize2, which assign every provider and members injector exactly once. When a screen later
 * calls its inject overload, the matching activity injector asks a presenter provider, the
 * presenter's members injector pulls a model from a model provider, and the model's injector reads
 * API services through six small bridge classes that call an AppComponent getter on every get().
 * The only caching this class adds is the DoubleCheck around the activity. All fields are written
 * during construction and only read afterwards.
 */
package com.ixtatia.mall.app.component;

import com.ixtatia.mall.api.AuthenticationApiService;
import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.api.LoanApiService;
import com.ixtatia.mall.api.OperatorService;
import com.ixtatia.mall.api.UserApiService;
import com.ixtatia.mall.app.config.ActivityModule;
import com.ixtatia.mall.app.config.ActivityModuleProvideActivityFactory;
import com.ixtatia.mall.ui.address.EditAddressActivity;
import com.ixtatia.mall.ui.address.EditAddressActivity_MembersInjector;
import com.ixtatia.mall.ui.address.SelectAddressActivity;
import com.ixtatia.mall.ui.address.SelectAddressActivity_MembersInjector;
import com.ixtatia.mall.ui.address.model.AddressListModel;
import com.ixtatia.mall.ui.address.model.AddressListModel_Factory;
import com.ixtatia.mall.ui.address.model.AddressListModel_MembersInjector;
import com.ixtatia.mall.ui.address.model.EditAddressModel;
import com.ixtatia.mall.ui.address.model.EditAddressModel_Factory;
import com.ixtatia.mall.ui.address.model.EditAddressModel_MembersInjector;
import com.ixtatia.mall.ui.address.presenter.AddressPresenter;
import com.ixtatia.mall.ui.address.presenter.AddressPresenterFactory;
import com.ixtatia.mall.ui.address.presenter.AddressPresenterMembersInjector;
import com.ixtatia.mall.ui.address.presenter.SelectAddressPresenter;
import com.ixtatia.mall.ui.address.presenter.SelectAddressPresenterFactory;
import com.ixtatia.mall.ui.address.presenter.SelectAddressPresenterMembersInjector;
import com.ixtatia.mall.ui.cart.activity.GoodsSortActivity;
import com.ixtatia.mall.ui.cart.activity.GoodsSortActivity_MembersInjector;
import com.ixtatia.mall.ui.cart.model.GoodsSortModel;
import com.ixtatia.mall.ui.cart.model.GoodsSortModelFactory;
import com.ixtatia.mall.ui.cart.model.GoodsSortModelMembersInjector;
import com.ixtatia.mall.ui.cart.presenter.GoodsSortPresenter;
import com.ixtatia.mall.ui.cart.presenter.GoodsSortPresenterFactory;
import com.ixtatia.mall.ui.cart.presenter.GoodsSortPresenterMembersInjector;
import com.ixtatia.mall.ui.main.activity.MainActivity;
import com.ixtatia.mall.ui.main.activity.MainActivity_MembersInjector;
import com.ixtatia.mall.ui.main.activity.MessageListActivity;
import com.ixtatia.mall.ui.main.activity.MessageListActivityMembersInjector;
import com.ixtatia.mall.ui.main.activity.SplashActivity;
import com.ixtatia.mall.ui.main.activity.SplashActivity_MembersInjector;
import com.ixtatia.mall.ui.main.model.MainModel;
import com.ixtatia.mall.ui.main.model.MainModel_Factory;
import com.ixtatia.mall.ui.main.model.MainModel_MembersInjector;
import com.ixtatia.mall.ui.main.model.MessageListModel;
import com.ixtatia.mall.ui.main.model.MessageListModel_Factory;
import com.ixtatia.mall.ui.main.model.MessageListModel_MembersInjector;
import com.ixtatia.mall.ui.main.presenter.MainPresenter;
import com.ixtatia.mall.ui.main.presenter.MainPresenterFactory;
import com.ixtatia.mall.ui.main.presenter.MainPresenterMembersInjector;
import com.ixtatia.mall.ui.main.presenter.MessageListPresenter;
import com.ixtatia.mall.ui.main.presenter.MessageListPresenterFactory;
import com.ixtatia.mall.ui.main.presenter.MessageListPresenterMembersInjector;
import com.ixtatia.mall.ui.main.presenter.SplashPresenter;
import com.ixtatia.mall.ui.main.presenter.SplashPresenterFactory;
import com.ixtatia.mall.ui.main.presenter.SplashPresenterMembersInjector;
import com.ixtatia.mall.ui.order.activity.OrderActivity;
import com.ixtatia.mall.ui.order.activity.OrderActivityMembersInjector;
import com.ixtatia.mall.ui.order.activity.OrderDetailsActivity;
import com.ixtatia.mall.ui.order.activity.OrderDetailsActivityMembersInjector;
import com.ixtatia.mall.ui.order.activity.SubmitOrderActivity;
import com.ixtatia.mall.ui.order.activity.SubmitOrderActivityMembersInjector;
import com.ixtatia.mall.ui.order.injection.CheckoutModel;
import com.ixtatia.mall.ui.order.injection.CheckoutModelFactory;
import com.ixtatia.mall.ui.order.injection.CheckoutModelMembersInjector;
import com.ixtatia.mall.ui.order.injection.OrderModel;
import com.ixtatia.mall.ui.order.injection.OrderModelFactory;
import com.ixtatia.mall.ui.order.injection.OrderModelMembersInjector;
import com.ixtatia.mall.ui.order.injection.UserAuthModel;
import com.ixtatia.mall.ui.order.injection.UserAuthModelFactory;
import com.ixtatia.mall.ui.order.injection.UserAuthModelMembersInjector;
import com.ixtatia.mall.ui.order.presenter.OrderAuthPresenter;
import com.ixtatia.mall.ui.order.presenter.OrderAuthPresenterFactory;
import com.ixtatia.mall.ui.order.presenter.OrderAuthPresenter_MembersInjector;
import com.ixtatia.mall.ui.order.presenter.OrderDetailsPresenter;
import com.ixtatia.mall.ui.order.presenter.OrderDetailsPresenterFactory;
import com.ixtatia.mall.ui.order.presenter.OrderDetailsPresenter_MembersInjector;
import com.ixtatia.mall.ui.order.presenter.SubmitOrderPresenter;
import com.ixtatia.mall.ui.order.presenter.SubmitOrderPresenterFactory;
import com.ixtatia.mall.ui.order.presenter.SubmitOrderPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.AccountModel;
import com.ixtatia.mall.ui.usercenter.model.AccountModel_Factory;
import com.ixtatia.mall.ui.usercenter.model.AccountModel_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.CallRecordModelFactory;
import com.ixtatia.mall.ui.usercenter.model.AuthenticationModel;
import com.ixtatia.mall.ui.usercenter.model.AuthenticationModel_Factory;
import com.ixtatia.mall.ui.usercenter.model.AuthenticationModel_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.BankCardSortModel;
import com.ixtatia.mall.ui.usercenter.model.BankCardSortModelFactory;
import com.ixtatia.mall.ui.usercenter.model.BindCardModel;
import com.ixtatia.mall.ui.usercenter.model.BindCardModelFactory;
import com.ixtatia.mall.ui.usercenter.model.BindCardModelInjector;
import com.ixtatia.mall.ui.usercenter.model.CallRecordModel;
import com.ixtatia.mall.ui.usercenter.model.LinkmanModel;
import com.ixtatia.mall.ui.usercenter.model.LinkmanModelFactory;
import com.ixtatia.mall.ui.usercenter.model.LinkmanModelMembersInjector;
import com.ixtatia.mall.ui.usercenter.model.LogoutModel;
import com.ixtatia.mall.ui.usercenter.model.LogoutModel_Factory;
import com.ixtatia.mall.ui.usercenter.model.OperatorModel;
import com.ixtatia.mall.ui.usercenter.model.OperatorModel_Factory;
import com.ixtatia.mall.ui.usercenter.model.OperatorModel_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.OrderTaskModel;
import com.ixtatia.mall.ui.usercenter.model.OrderTaskModelFactory;
import com.ixtatia.mall.ui.usercenter.model.OrderTaskModelInjector;
import com.ixtatia.mall.ui.usercenter.model.PasswordResetModel;
import com.ixtatia.mall.ui.usercenter.model.PasswordResetModel_Factory;
import com.ixtatia.mall.ui.usercenter.model.PasswordResetModel_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.PhoneCheckModel;
import com.ixtatia.mall.ui.usercenter.model.PhoneCheckModelFactory;
import com.ixtatia.mall.ui.usercenter.model.PhoneCheckModelInjector;
import com.ixtatia.mall.ui.usercenter.model.RegisterLoginModel;
import com.ixtatia.mall.ui.usercenter.model.RegisterLoginModel_Factory;
import com.ixtatia.mall.ui.usercenter.model.RegisterLoginModel_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.SmsModel;
import com.ixtatia.mall.ui.usercenter.model.SmsModelFactory;
import com.ixtatia.mall.ui.usercenter.model.SmsModelMembersInjector;
import com.ixtatia.mall.ui.usercenter.model.LogoutModelMembersInjector;
import com.ixtatia.mall.ui.usercenter.model.BankCardSortModelInjector;
import com.ixtatia.mall.ui.usercenter.model.CallRecordModelMembersInjector;
import com.ixtatia.mall.ui.usercenter.model.VocationModel;
import com.ixtatia.mall.ui.usercenter.model.VocationModelFactory;
import com.ixtatia.mall.ui.usercenter.model.VocationModelInjector;
import com.ixtatia.mall.ui.usercenter.activity.AuthenticationActivity;
import com.ixtatia.mall.ui.usercenter.activity.AuthenticationActivityMembersInjector;
import com.ixtatia.mall.ui.usercenter.activity.BankDetailActivity;
import com.ixtatia.mall.ui.usercenter.activity.BankDetailActivityMembersInjector;
import com.ixtatia.mall.ui.usercenter.activity.BankSortActivity;
import com.ixtatia.mall.ui.usercenter.activity.BankSortActivityMembersInjector;
import com.ixtatia.mall.ui.usercenter.activity.BindCardStep1Activity;
import com.ixtatia.mall.ui.usercenter.activity.BindCardStep1ActivityMembersInjector;
import com.ixtatia.mall.ui.usercenter.activity.BindCardStep2Activity;
import com.ixtatia.mall.ui.usercenter.activity.BindCardStep2ActivityMembersInjector;
import com.ixtatia.mall.ui.usercenter.activity.CheckLoginActivity;
import com.ixtatia.mall.ui.usercenter.activity.CheckLoginActivityMembersInjector;
import com.ixtatia.mall.ui.usercenter.activity.ChooseVocationActivity;
import com.ixtatia.mall.ui.usercenter.activity.ChooseVocationActivityMembersInjector;
import com.ixtatia.mall.ui.usercenter.activity.ConfirmBankActivity;
import com.ixtatia.mall.ui.usercenter.activity.ConfirmBankActivityMembersInjector;
import com.ixtatia.mall.ui.usercenter.activity.LoginActivity;
import com.ixtatia.mall.ui.usercenter.activity.LoginActivityMembersInjector;
import com.ixtatia.mall.ui.usercenter.activity.PhoneOperatorActivity;
import com.ixtatia.mall.ui.usercenter.activity.PhoneOperatorActivityMembersInjector;
import com.ixtatia.mall.ui.usercenter.activity.RegistActivity;
import com.ixtatia.mall.ui.usercenter.activity.RegistActivityMembersInjector;
import com.ixtatia.mall.ui.usercenter.activity.RegisterSuccessActivity;
import com.ixtatia.mall.ui.usercenter.activity.RegisterSuccessActivityMembersInjector;
import com.ixtatia.mall.ui.usercenter.activity.ResetOperatorPasswordActivity;
import com.ixtatia.mall.ui.usercenter.activity.ResetOperatorPasswordActivityMembersInjector;
import com.ixtatia.mall.ui.usercenter.activity.ResetPwdActivity;
import com.ixtatia.mall.ui.usercenter.activity.ResetPwdActivityMembersInjector;
import com.ixtatia.mall.ui.usercenter.activity.ResetPwdSmsActivity;
import com.ixtatia.mall.ui.usercenter.activity.ResetPwdSmsActivityMembersInjector;
import com.ixtatia.mall.ui.usercenter.activity.ResetPwdUpdateActivity;
import com.ixtatia.mall.ui.usercenter.activity.ResetPwdUpdateActivityMembersInjector;
import com.ixtatia.mall.ui.usercenter.activity.SettingActivity;
import com.ixtatia.mall.ui.usercenter.activity.SettingActivityMembersInjector;
import com.ixtatia.mall.ui.usercenter.activity.SmsActivity;
import com.ixtatia.mall.ui.usercenter.activity.SmsActivityMembersInjector;
import com.ixtatia.mall.ui.usercenter.activity.SmsOperatorActivity;
import com.ixtatia.mall.ui.usercenter.activity.SmsOperatorActivityMembersInjector;
import com.ixtatia.mall.ui.usercenter.activity.UrgentLinkmanActivity;
import com.ixtatia.mall.ui.usercenter.activity.UrgentLinkmanActivityMembersInjector;
import com.ixtatia.mall.ui.usercenter.activity.UserLoadH5Activity;
import com.ixtatia.mall.ui.usercenter.activity.UserLoadH5ActivityMembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.AuthenticationPresenter;
import com.ixtatia.mall.ui.usercenter.presenter.AuthenticationPresenterMembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.BankDetailPresenter;
import com.ixtatia.mall.ui.usercenter.presenter.BankSortPresenter;
import com.ixtatia.mall.ui.usercenter.presenter.BankSortPresenterFactory;
import com.ixtatia.mall.ui.usercenter.presenter.BankSortPresenterMembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.BindCardPresenter;
import com.ixtatia.mall.ui.usercenter.presenter.BindCardPresenterFactory;
import com.ixtatia.mall.ui.usercenter.presenter.BindCardPresenterMembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.CheckLoginPresenter;
import com.ixtatia.mall.ui.usercenter.presenter.CheckLoginPresenterFactory;
import com.ixtatia.mall.ui.usercenter.presenter.ChooseVocationPresenter;
import com.ixtatia.mall.ui.usercenter.presenter.ChooseVocationPresenter_Factory;
import com.ixtatia.mall.ui.usercenter.presenter.ChooseVocationPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.LoginPresenter;
import com.ixtatia.mall.ui.usercenter.presenter.LoginPresenterFactory;
import com.ixtatia.mall.ui.usercenter.presenter.LoginPresenterMembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.CheckLoginPresenterMembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.PhoneOperatorPresenter;
import com.ixtatia.mall.ui.usercenter.presenter.PhoneOperatorPresenterFactory;
import com.ixtatia.mall.ui.usercenter.presenter.PhoneOperatorPresenterMembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.AuthenticationPresenterFactory;
import com.ixtatia.mall.ui.usercenter.presenter.RegisterPresenter;
import com.ixtatia.mall.ui.usercenter.presenter.RegisterPresenterFactory;
import com.ixtatia.mall.ui.usercenter.presenter.RegisterPresenterMembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.ResetOperatorPasswordPresenter;
import com.ixtatia.mall.ui.usercenter.presenter.ResetOperatorPresenterFactory;
import com.ixtatia.mall.ui.usercenter.presenter.ResetOperatorPresenterMembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.ResetPwdPresenter;
import com.ixtatia.mall.ui.usercenter.presenter.ResetPwdPresenterFactory;
import com.ixtatia.mall.ui.usercenter.presenter.ResetPwdPresenterMembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.ResetPwdSmsPresenter;
import com.ixtatia.mall.ui.usercenter.presenter.ResetPwdSmsPresenterFactory;
import com.ixtatia.mall.ui.usercenter.presenter.ResetPwdSmsPresenterMembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.ResetPwdUpdatePresenter;
import com.ixtatia.mall.ui.usercenter.presenter.ResetPwdUpdatePresenterFactory;
import com.ixtatia.mall.ui.usercenter.presenter.ResetPwdUpdatePresenterMembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.SettingPresenter;
import com.ixtatia.mall.ui.usercenter.presenter.SettingPresenterFactory;
import com.ixtatia.mall.ui.usercenter.presenter.SettingPresenterMembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.SmsOperatorPresenter;
import com.ixtatia.mall.ui.usercenter.presenter.SmsOperatorPresenterFactory;
import com.ixtatia.mall.ui.usercenter.presenter.SmsOperatorPresenterMembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.SmsPresenter;
import com.ixtatia.mall.ui.usercenter.presenter.SmsPresenterFactory;
import com.ixtatia.mall.ui.usercenter.presenter.SmsPresenterMembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.UrgentLinkmanPresenter;
import com.ixtatia.mall.ui.usercenter.presenter.UrgentLinkmanPresenterFactory;
import com.ixtatia.mall.ui.usercenter.presenter.UrgentLinkmanPresenterMembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.BankDetailPresenterFactory;
import com.ixtatia.mall.ui.usercenter.presenter.BankDetailPresenterMembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.UserLoadH5Presenter;
import com.ixtatia.mall.ui.usercenter.presenter.UserLoadH5PresenterFactory;
import com.ixtatia.mall.ui.usercenter.presenter.UserLoadH5PresenterMembersInjector;
import com.ixtatia.mall.utils.prefs.ImplPreferencesHelper_Factory;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper_Factory;
import com.ixtatia.mall.utils.prefs.PreferencesHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Activity-level component implementing ActivityComponent. It takes the activity from
 * ActivityModule, and every API service and the PreferencesHelper from an AppComponent instance.
 * For each screen it wires a chain of model, presenter and activity members injector. Instances
 * are made only through builder().
 */
public final class DaggerActivityComponent implements ActivityComponent{

    /**
     * Scoped to this component through DoubleCheck in initialize, so one component holds one
     * activity.
     */
    private Provider<RxAppCompatActivity> rxAppCompatActivityProvider;

    /**
     * Bridge to AppComponent.getUserApiService. Twelve model injectors read it, from MainModel and
     * PhoneCheckModel through CheckoutModel and LogoutModel.
     */
    private Provider<UserApiService> userApiServiceProvider;
    /**
     * A MembersInjector fills the injectable members of an object that already exists. This one is
     * passed to MainModel_Factory and is not called directly by any inject method.
     */
    private MembersInjector<MainModel> mainModelMembersInjector;
    private Provider<MainModel> mainModelProvider;
    private MembersInjector<MainPresenter> mainPresenterMembersInjector;
    private Provider<MainPresenter> mainPresenterProvider;
    /**
     * Activities are instantiated by Android rather than by this graph, so each screen has only a
     * MembersInjector field and no Provider of its own type.
     */
    private MembersInjector<MainActivity> mainActivityMembersInjector;
    /**
     * PhoneCheckModel feeds the check-login chain and nothing else.
     */
    private MembersInjector<PhoneCheckModel> phoneCheckModelMembersInjector;
    private Provider<PhoneCheckModel> phoneCheckModelProvider;
    private MembersInjector<CheckLoginPresenter> checkLoginPresenterMembersInjector;
    private Provider<CheckLoginPresenter> checkLoginPresenterProvider;
    private MembersInjector<CheckLoginActivity> checkLoginActivityMembersInjector;
    /**
     * Bridge to AppComponent.getFinanceApiService. Nine model injectors take it, across the
     * account, order-task, bind-card, bank-sort, checkout, order, address and goods-sort screens.
     */
    private Provider<FinanceApiService> financeApiServiceProvider;
    private MembersInjector<AccountModel> accountModelMembersInjector;
    private Provider<AccountModel> accountModelProvider;
    /**
     * Wraps the AppComponent's PreferencesHelper. It is a different source from the
     * NoClearSPHelper and ImplPreferencesHelper factories used elsewhere in this class.
     */
    private Provider<PreferencesHelper> preferencesHelperProvider;
    private MembersInjector<LoginPresenter> loginPresenterMembersInjector;
    private Provider<LoginPresenter> loginPresenterProvider;
    private MembersInjector<LoginActivity> loginActivityMembersInjector;
    private MembersInjector<SplashPresenter> splashPresenterMembersInjector;
    private Provider<SplashPresenter> splashPresenterProvider;
    private MembersInjector<SplashActivity> splashActivityMembersInjector;
    private MembersInjector<SmsModel> smsModelMembersInjector;
    private Provider<SmsModel> smsModelProvider;
    private MembersInjector<SmsPresenter> smsPresenterMembersInjector;
    private Provider<SmsPresenter> smsPresenterProvider;
    private MembersInjector<SmsActivity> smsActivityMembersInjector;
    private MembersInjector<RegisterLoginModel> registerLoginModelMembersInjector;
    private Provider<RegisterLoginModel> registerLoginModelProvider;
    private MembersInjector<RegisterPresenter> registerPresenterMembersInjector;
    private Provider<RegisterPresenter> registerPresenterProvider;
    private MembersInjector<RegistActivity> registActivityMembersInjector;
    private MembersInjector<ResetPwdSmsPresenter> resetPwdSmsPresenterMembersInjector;
    private Provider<ResetPwdSmsPresenter> resetPwdSmsPresenterProvider;
    private MembersInjector<ResetPwdSmsActivity> resetPwdSmsActivityMembersInjector;
    private MembersInjector<ResetPwdUpdatePresenter> resetPwdUpdatePresenterMembersInjector;
    private Provider<ResetPwdUpdatePresenter> resetPwdUpdatePresenterProvider;
    private MembersInjector<ResetPwdUpdateActivity> resetPwdUpdateActivityMembersInjector;
    private MembersInjector<PasswordResetModel> passwordResetModelMembersInjector;
    private Provider<PasswordResetModel> passwordResetModelProvider;
    private MembersInjector<ResetPwdPresenter> resetPwdPresenterMembersInjector;
    private Provider<ResetPwdPresenter> resetPwdPresenterProvider;
    private MembersInjector<ResetPwdActivity> resetPwdActivityMembersInjector;
    /**
     * Bridge to AppComponent.getAuthenticationApiService, read by the authentication, linkman,
     * order-task, vocation and operator models.
     */
    private Provider<AuthenticationApiService> authenticationApiServiceProvider;
    /**
     * Bridge to AppComponent.getOperatorService; AuthenticationModel and OperatorModel are the
     * only models that take it.
     */
    private Provider<OperatorService> operatorServiceProvider;
    private MembersInjector<AuthenticationModel> authenticationModelMembersInjector;
    private Provider<AuthenticationModel> authenticationModelProvider;
    private MembersInjector<PhoneOperatorPresenter> phoneOperatorPresenterMembersInjector;
    private Provider<PhoneOperatorPresenter> phoneOperatorPresenterProvider;
    private MembersInjector<PhoneOperatorActivity> phoneOperatorActivityMembersInjector;
    private MembersInjector<SmsOperatorPresenter> smsOperatorPresenterMembersInjector;
    private Provider<SmsOperatorPresenter> smsOperatorPresenterProvider;
    private MembersInjector<SmsOperatorActivity> smsOperatorActivityMembersInjector;
    private MembersInjector<LinkmanModel> linkmanModelMembersInjector;
    private Provider<LinkmanModel> linkmanModelProvider;
    private MembersInjector<UrgentLinkmanPresenter> urgentLinkmanPresenterMembersInjector;
    private Provider<UrgentLinkmanPresenter> urgentLinkmanPresenterProvider;
    private MembersInjector<UrgentLinkmanActivity> urgentLinkmanActivityMembersInjector;
    private Provider<LoanApiService> loanApiServiceProvider;
    private MembersInjector<MessageListModel> messageListModelMembersInjector;
    private Provider<MessageListModel> messageListModelProvider;
    private MembersInjector<MessageListPresenter> messageListPresenterMembersInjector;
    private Provider<MessageListPresenter> messageListPresenterProvider;
    private MembersInjector<MessageListActivity> messageListActivityMembersInjector;
    /**
     * OrderTaskModel is the one model here built from the authentication and finance services
     * together; it backs the H5 screen.
     */
    private MembersInjector<OrderTaskModel> orderTaskModelMembersInjector;
    private Provider<OrderTaskModel> orderTaskModelProvider;
    private MembersInjector<UserLoadH5Presenter> userLoadH5PresenterMembersInjector;
    private Provider<UserLoadH5Presenter> userLoadH5PresenterProvider;
    private MembersInjector<UserLoadH5Activity> userLoadH5ActivityMembersInjector;
    /**
     * BindCardModel backs four screens: both bind-card steps and ConfirmBankActivity through
     * BindCardPresenter, and BankDetailActivity through BankDetailPresenter.
     */
    private MembersInjector<BindCardModel> bindCardModelMembersInjector;
    private Provider<BindCardModel> bindCardModelProvider;
    private MembersInjector<BindCardPresenter> bindCardPresenterMembersInjector;
    private Provider<BindCardPresenter> bindCardPresenterProvider;
    private MembersInjector<BindCardStep1Activity> bindCardStep1ActivityMembersInjector;
    /**
     * Step 2 and ConfirmBankActivity have no presenter fields of their own; their injectors read
     * bindCardPresenterProvider.
     */
    private MembersInjector<BindCardStep2Activity> bindCardStep2ActivityMembersInjector;
    private MembersInjector<ConfirmBankActivity> confirmBankActivityMembersInjector;
    private MembersInjector<BankDetailPresenter> bankDetailPresenterMembersInjector;
    private Provider<BankDetailPresenter> bankDetailPresenterProvider;
    private MembersInjector<BankDetailActivity> bankDetailActivityMembersInjector;
    private MembersInjector<BankCardSortModel> bankCardSortModelMembersInjector;
    private Provider<BankCardSortModel> bankCardSortModelProvider;
    private MembersInjector<BankSortPresenter> bankSortPresenterMembersInjector;
    private Provider<BankSortPresenter> bankSortPresenterProvider;
    private MembersInjector<BankSortActivity> bankSortActivityMembersInjector;
    /**
     * CallRecordModel is read only by AuthenticationPresenter.
     */
    private MembersInjector<CallRecordModel> callRecordModelMembersInjector;
    private Provider<CallRecordModel> callRecordModelProvider;
    private MembersInjector<AuthenticationPresenter> authenticationPresenterMembersInjector;
    private Provider<AuthenticationPresenter> authenticationPresenterProvider;
    private MembersInjector<AuthenticationActivity> authenticationActivityMembersInjector;
    /**
     * UserAuthModel, built from the user API service alone, backs the OrderActivity chain.
     */
    private MembersInjector<UserAuthModel> userAuthModelMembersInjector;
    private Provider<UserAuthModel> userAuthModelProvider;
    private MembersInjector<OrderAuthPresenter> orderAuthPresenterMembersInjector;
    private Provider<OrderAuthPresenter> orderAuthPresenterProvider;
    private MembersInjector<OrderActivity> orderActivityMembersInjector;
    /**
     * CheckoutModel backs SubmitOrderActivity through SubmitOrderPresenter, reading both the
     * finance and the user services.
     */
    private MembersInjector<CheckoutModel> checkoutModelMembersInjector;
    private Provider<CheckoutModel> checkoutModelProvider;
    private MembersInjector<SubmitOrderPresenter> submitOrderPresenterMembersInjector;
    private Provider<SubmitOrderPresenter> submitOrderPresenterProvider;
    private MembersInjector<SubmitOrderActivity> submitOrderActivityMembersInjector;
    private MembersInjector<VocationModel> vocationModelMembersInjector;
    private Provider<VocationModel> vocationModelProvider;
    private MembersInjector<ChooseVocationPresenter> chooseVocationPresenterMembersInjector;
    private Provider<ChooseVocationPresenter> chooseVocationPresenterProvider;
    private MembersInjector<ChooseVocationActivity> chooseVocationActivityMembersInjector;
    private MembersInjector<OperatorModel> operatorModelMembersInjector;
    private Provider<OperatorModel> operatorModelProvider;
    /**
     * Injector typed for ResetOperatorPasswordPresenter and filled from OperatorModel; the
     * provider field just below holds that same presenter type.
     */
    private MembersInjector<ResetOperatorPasswordPresenter> resetOperatorPresenterMembersInjector;
    private Provider<ResetOperatorPasswordPresenter> resetOperatorPresenterProvider;
    private MembersInjector<ResetOperatorPasswordActivity> resetOperatorPasswordActivityMembersInjector;
    private MembersInjector<RegisterSuccessActivity> registerSuccessActivityMembersInjector;
    /**
     * OrderModel reads only the finance service and serves the order-details chain, separate from
     * the UserAuthModel used by the order list.
     */
    private MembersInjector<OrderModel> orderModelMembersInjector;
    private Provider<OrderModel> orderModelProvider;
    private MembersInjector<OrderDetailsPresenter> orderDetailsPresenterMembersInjector;
    private Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;
    private MembersInjector<OrderDetailsActivity> orderDetailsActivityMembersInjector;
    /**
     * The address screens use two separate models: AddressListModel here for selection and
     * EditAddressModel below for editing, and each reads only the finance service.
     */
    private MembersInjector<AddressListModel> addressListModelMembersInjector;
    private Provider<AddressListModel> addressListModelProvider;
    private MembersInjector<SelectAddressPresenter> selectAddressPresenterMembersInjector;
    private Provider<SelectAddressPresenter> selectAddressPresenterProvider;
    private MembersInjector<SelectAddressActivity> selectAddressActivityMembersInjector;
    private MembersInjector<EditAddressModel> editAddressModelMembersInjector;
    private Provider<EditAddressModel> editAddressModelProvider;
    private MembersInjector<AddressPresenter> addressPresenterMembersInjector;
    private Provider<AddressPresenter> addressPresenterProvider;
    private MembersInjector<EditAddressActivity> editAddressActivityMembersInjector;
    /**
     * LogoutModel serves the settings screen only.
     */
    private MembersInjector<LogoutModel> logoutModelMembersInjector;
    private Provider<LogoutModel> logoutModelProvider;
    private MembersInjector<SettingPresenter> settingPresenterMembersInjector;
    private Provider<SettingPresenter> settingPresenterProvider;
    private MembersInjector<SettingActivity> settingActivityMembersInjector;
    /**
     * GoodsSortModel is the one model that reads the loan and finance services together.
     */
    private MembersInjector<GoodsSortModel> goodsSortModelMembersInjector;
    private Provider<GoodsSortModel> goodsSortModelProvider;
    private MembersInjector<GoodsSortPresenter> goodsSortPresenterMembersInjector;
    private Provider<GoodsSortPresenter> goodsSortPresenterProvider;
    /**
     * Written last, at the end of initialize2, so any component that build() returns has it set.
     */
    private MembersInjector<GoodsSortActivity> goodsSortActivityMembersInjector;

    /**
     * Reached only through Builder.build(), which has already checked that the module and the
     * AppComponent are both set.
     */
    private DaggerActivityComponent(Builder builder) {
        // Checked only when the JVM runs with assertions enabled. Without them, a null builder
        // would fail at the first builder field read in initialize. Builder.build() is the only
        // caller and always passes a non-null builder.
        assert builder != null;
        // Sets rxAppCompatActivityProvider, the six AppComponent bridges and every chain up to and
        // including checkoutModelProvider.
        initialize(builder);
        // initialize2 must run after initialize. It reads checkoutModelProvider,
        // registerPresenterProvider, rxAppCompatActivityProvider and the API service providers,
        // and only initialize assigns those. Swapping the two calls would pass null providers into
        // the create calls of initialize2.
        initialize2(builder);
    }

    /**
     * Entry point for creating the component; Builder lists the two values that must be set.
     */
    public static Builder builder() {
        // Each call returns a fresh builder with both values unset, so settings never carry over
        // from one builder to another.
        return new Builder();
    }

    /**
     * Wires providers and members injectors in dependency order. Each field must be assigned
     * before any later line passes it to a create call, for example userApiServiceProvider before
     * the MainModel injector. The API wrappers created here only store the AppComponent; no
     * service is fetched until some get() runs.
     */
    private void initialize(final Builder builder) {
        // This is the only binding wrapped in DoubleCheck. The first get() asks the ActivityModule
        // factory once, and every later get() returns that same RxAppCompatActivity for the life
        // of this component. So every model, and every presenter factory that takes this provider,
        // sees one shared activity. The other providers here are passed on unwrapped, so any reuse
        // of their instances is up to their own factories, not this class.
        this.rxAppCompatActivityProvider =
                DoubleCheck.provider(
                        ActivityModuleProvideActivityFactory.create(builder.appModule));
        // Assigned before any model injector because nearly every user-center model reads it. Each
        // get() re-reads the service from AppComponent.
        this.userApiServiceProvider = new UserApiServiceProvider(builder.appDependencies);
        // MainModel's members come from the user API service alone.
        this.mainModelMembersInjector = MainModel_MembersInjector.create(userApiServiceProvider);
        // This provider also feeds SplashPresenter, so the main and splash presenters draw their
        // model from the same provider.
        this.mainModelProvider =MainModel_Factory.create(mainModelMembersInjector, rxAppCompatActivityProvider);
        // NoClearSPHelper_Factory.create() is called afresh at every use site, so each injector
        // holds its own factory object. Whether they hand out a shared helper is up to that
        // factory.
        this.mainPresenterMembersInjector =MainPresenterMembersInjector.create(mainModelProvider, NoClearSPHelper_Factory.create());
        // This presenter factory takes the activity provider as well as its members injector, as
        // do the sms, bind-card and bank detail factories. Most other presenter factories take
        // only the injector, and each call must match its factory's create signature.
        this.mainPresenterProvider =MainPresenterFactory.create(mainPresenterMembersInjector, rxAppCompatActivityProvider);
        // Completes the main chain: injecting MainActivity asks mainPresenterProvider, whose
        // injector pulls MainModel, whose injector pulls the user API service from AppComponent.
        this.mainActivityMembersInjector =MainActivity_MembersInjector.create(mainPresenterProvider, NoClearSPHelper_Factory.create());
        this.phoneCheckModelMembersInjector = PhoneCheckModelInjector.create(userApiServiceProvider);
        // Like every model factory in this class, it also receives the shared activity provider.
        this.phoneCheckModelProvider =PhoneCheckModelFactory.create(phoneCheckModelMembersInjector, rxAppCompatActivityProvider);
        // CheckLoginPresenterMembersInjector is the injector for CheckLoginPresenter, fed with the phone-check
        // model.
        this.checkLoginPresenterMembersInjector =CheckLoginPresenterMembersInjector.create(phoneCheckModelProvider);
        // Unlike MainPresenterFactory, this factory takes only its members injector and no
        // activity provider.
        this.checkLoginPresenterProvider =CheckLoginPresenterFactory.create(checkLoginPresenterMembersInjector);
        // CheckLoginActivity gets the presenter plus its own NoClearSPHelper factory.
        this.checkLoginActivityMembersInjector =CheckLoginActivityMembersInjector.create(checkLoginPresenterProvider, NoClearSPHelper_Factory.create());
        // Must be assigned before the AccountModel injector on the next line. Several models in
        // initialize2 also read it.
        this.financeApiServiceProvider = new FinanceApiServiceProvider(builder.appDependencies);
        // AccountModel needs both the user and the finance services, in that argument order.
        this.accountModelMembersInjector =AccountModel_MembersInjector.create(userApiServiceProvider, financeApiServiceProvider);
        // Read only by the login presenter's injector below.
        this.accountModelProvider =AccountModel_Factory.create(accountModelMembersInjector, rxAppCompatActivityProvider);
        // Only LoginPresenter and BindCardPresenter receive the PreferencesHelper from
        // AppComponent. Other presenters and activities get NoClearSPHelper_Factory, and
        // SettingPresenter gets ImplPreferencesHelper_Factory.
        this.preferencesHelperProvider = new PreferencesHelperProvider(builder.appDependencies);
        // The login presenter is filled from the account model and the AppComponent
        // PreferencesHelper bridge.
        this.loginPresenterMembersInjector =LoginPresenterMembersInjector.create(accountModelProvider, preferencesHelperProvider);
        this.loginPresenterProvider =LoginPresenterFactory.create(loginPresenterMembersInjector);
        // LoginActivity's injector takes only the presenter; unlike MainActivity and
        // SplashActivity, it receives no NoClearSPHelper factory.
        this.loginActivityMembersInjector =LoginActivityMembersInjector.create(loginPresenterProvider);
        // Shares mainModelProvider with MainPresenter.
        this.splashPresenterMembersInjector =SplashPresenterMembersInjector.create(mainModelProvider, NoClearSPHelper_Factory.create());
        // The splash presenter factory takes no activity provider.
        this.splashPresenterProvider =SplashPresenterFactory.create(splashPresenterMembersInjector);
        // SplashActivity, like MainActivity, also receives a NoClearSPHelper factory.
        this.splashActivityMembersInjector =SplashActivity_MembersInjector.create(splashPresenterProvider, NoClearSPHelper_Factory.create());
        // SmsModel reads the user API service only.
        this.smsModelMembersInjector =SmsModelMembersInjector.create(userApiServiceProvider);
        // Also feeds ResetPwdSmsPresenter a few lines below.
        this.smsModelProvider =SmsModelFactory.create(smsModelMembersInjector, rxAppCompatActivityProvider);
        // SmsPresenter's injector takes only the model and no helper factory.
        this.smsPresenterMembersInjector =SmsPresenterMembersInjector.create(smsModelProvider);
        this.smsPresenterProvider =SmsPresenterFactory.create(smsPresenterMembersInjector, rxAppCompatActivityProvider);
        // Completes the SMS chain: SmsActivity, SmsPresenter, SmsModel, then the user API service.
        this.smsActivityMembersInjector = SmsActivityMembersInjector.create(smsPresenterProvider);
        // RegisterLoginModel also reads the user API service only.
        this.registerLoginModelMembersInjector = RegisterLoginModel_MembersInjector.create(userApiServiceProvider);
        // Also feeds ResetPwdUpdatePresenter.
        this.registerLoginModelProvider =RegisterLoginModel_Factory.create(registerLoginModelMembersInjector, rxAppCompatActivityProvider);
        this.registerPresenterMembersInjector =RegisterPresenterMembersInjector.create(registerLoginModelProvider);
        // Also read in initialize2 for RegisterSuccessActivity, so it must be assigned here first.
        this.registerPresenterProvider =RegisterPresenterFactory.create(registerPresenterMembersInjector);
        // RegistActivity's injector takes only the presenter.
        this.registActivityMembersInjector =RegistActivityMembersInjector.create(registerPresenterProvider);
        this.resetPwdSmsPresenterMembersInjector =ResetPwdSmsPresenterMembersInjector.create(smsModelProvider);
        this.resetPwdSmsPresenterProvider =ResetPwdSmsPresenterFactory.create(resetPwdSmsPresenterMembersInjector);
        // Completes the reset-SMS chain; none of its injectors takes a helper factory.
        this.resetPwdSmsActivityMembersInjector =ResetPwdSmsActivityMembersInjector.create(resetPwdSmsPresenterProvider);
        this.resetPwdUpdatePresenterMembersInjector =ResetPwdUpdatePresenterMembersInjector.create(registerLoginModelProvider);
        this.resetPwdUpdatePresenterProvider =ResetPwdUpdatePresenterFactory.create(resetPwdUpdatePresenterMembersInjector);
        // Completes the reset-update chain: ResetPwdUpdateActivity, ResetPwdUpdatePresenter,
        // RegisterLoginModel, then the user API service.
        this.resetPwdUpdateActivityMembersInjector =ResetPwdUpdateActivityMembersInjector.create(resetPwdUpdatePresenterProvider);
        // PasswordResetModel is a separate model for the third password screen and is read only by
        // ResetPwdPresenter.
        this.passwordResetModelMembersInjector = PasswordResetModel_MembersInjector.create(userApiServiceProvider);
        this.passwordResetModelProvider =PasswordResetModel_Factory.create(passwordResetModelMembersInjector, rxAppCompatActivityProvider);
        this.resetPwdPresenterMembersInjector =ResetPwdPresenterMembersInjector.create(passwordResetModelProvider);
        this.resetPwdPresenterProvider =ResetPwdPresenterFactory.create(resetPwdPresenterMembersInjector);
        this.resetPwdActivityMembersInjector =ResetPwdActivityMembersInjector.create(resetPwdPresenterProvider);
        // Assigned before the three model injectors that take it here, and before VocationModel
        // and OperatorModel in initialize2.
        this.authenticationApiServiceProvider = new AuthenticationApiServiceProvider(builder.appDependencies);
        // The operator bridge must exist before the AuthenticationModel injector just below can
        // take it.
        this.operatorServiceProvider = new OperatorServiceProvider(builder.appDependencies);
        // Authentication API comes first, then operator service, matching this injector's create
        // parameters; OperatorModel in initialize2 takes the same two in the other order.
        this.authenticationModelMembersInjector =AuthenticationModel_MembersInjector.create(authenticationApiServiceProvider, operatorServiceProvider);
        this.authenticationModelProvider =AuthenticationModel_Factory.create(authenticationModelMembersInjector, rxAppCompatActivityProvider);
        // PhoneOperatorPresenter takes the model and a NoClearSPHelper factory.
        this.phoneOperatorPresenterMembersInjector =PhoneOperatorPresenterMembersInjector.create(authenticationModelProvider, NoClearSPHelper_Factory.create());
        this.phoneOperatorPresenterProvider =PhoneOperatorPresenterFactory.create(phoneOperatorPresenterMembersInjector);
        // The phone-operator activity also receives its own NoClearSPHelper factory.
        this.phoneOperatorActivityMembersInjector =PhoneOperatorActivityMembersInjector.create(phoneOperatorPresenterProvider, NoClearSPHelper_Factory.create());
        // The phone-operator and SMS-operator screens share the AuthenticationModel provider.
        this.smsOperatorPresenterMembersInjector =SmsOperatorPresenterMembersInjector.create(authenticationModelProvider, NoClearSPHelper_Factory.create());
        this.smsOperatorPresenterProvider =SmsOperatorPresenterFactory.create(smsOperatorPresenterMembersInjector);
        // SmsOperatorActivity is wired the same way as PhoneOperatorActivity: a presenter provider
        // plus a helper factory.
        this.smsOperatorActivityMembersInjector =SmsOperatorActivityMembersInjector.create(smsOperatorPresenterProvider, NoClearSPHelper_Factory.create());
        // LinkmanModel reads only the authentication API service.
        this.linkmanModelMembersInjector =LinkmanModelMembersInjector.create(authenticationApiServiceProvider);
        this.linkmanModelProvider =LinkmanModelFactory.create(linkmanModelMembersInjector, rxAppCompatActivityProvider);
        this.urgentLinkmanPresenterMembersInjector =UrgentLinkmanPresenterMembersInjector.create(linkmanModelProvider, NoClearSPHelper_Factory.create());
        this.urgentLinkmanPresenterProvider =UrgentLinkmanPresenterFactory.create(urgentLinkmanPresenterMembersInjector);
        // Completes the urgent-linkman chain; both its presenter injector and its activity
        // injector take a NoClearSPHelper factory.
        this.urgentLinkmanActivityMembersInjector =UrgentLinkmanActivityMembersInjector.create(urgentLinkmanPresenterProvider, NoClearSPHelper_Factory.create());
        // Needed by MessageListModel here and by GoodsSortModel in initialize2.
        this.loanApiServiceProvider = new LoanApiServiceProvider(builder.appDependencies);
        // MessageListModel reads only the loan API service.
        this.messageListModelMembersInjector =MessageListModel_MembersInjector.create(loanApiServiceProvider);
        this.messageListModelProvider =MessageListModel_Factory.create(messageListModelMembersInjector, rxAppCompatActivityProvider);
        this.messageListPresenterMembersInjector =MessageListPresenterMembersInjector.create(messageListModelProvider);
        this.messageListPresenterProvider =MessageListPresenterFactory.create(messageListPresenterMembersInjector);
        // Completes the message-list chain; no injector in it takes a helper factory.
        this.messageListActivityMembersInjector =MessageListActivityMembersInjector.create(messageListPresenterProvider);
        // Authentication API first, then finance, matching the parameter order of
        // OrderTaskModelInjector.create.
        this.orderTaskModelMembersInjector = OrderTaskModelInjector.create(authenticationApiServiceProvider, financeApiServiceProvider);
        this.orderTaskModelProvider = OrderTaskModelFactory.create(orderTaskModelMembersInjector, rxAppCompatActivityProvider);
        this.userLoadH5PresenterMembersInjector = UserLoadH5PresenterMembersInjector.create(orderTaskModelProvider);
        this.userLoadH5PresenterProvider = UserLoadH5PresenterFactory.create(userLoadH5PresenterMembersInjector);
        // Completes the H5 chain: UserLoadH5Activity, UserLoadH5Presenter, then OrderTaskModel.
        this.userLoadH5ActivityMembersInjector = UserLoadH5ActivityMembersInjector.create(userLoadH5PresenterProvider);
        // BindCardModelInjector and BindCardModelFactory build BindCardModel, which feeds
        // BindCardPresenter and the bank detail presenter.
        this.bindCardModelMembersInjector =BindCardModelInjector.create(userApiServiceProvider, financeApiServiceProvider);
        this.bindCardModelProvider = BindCardModelFactory.create(bindCardModelMembersInjector, rxAppCompatActivityProvider);
        this.bindCardPresenterMembersInjector =
                BindCardPresenterMembersInjector.create(
                        bindCardModelProvider, preferencesHelperProvider);
        // One presenter provider serves three screens: bind-card steps 1 and 2 and
        // ConfirmBankActivity. It is not wrapped in DoubleCheck here, so this component does not
        // arrange for those screens to share one presenter instance.
        this.bindCardPresenterProvider = BindCardPresenterFactory.create(bindCardPresenterMembersInjector, rxAppCompatActivityProvider);
        this.bindCardStep1ActivityMembersInjector = BindCardStep1ActivityMembersInjector.create(bindCardPresenterProvider);
        this.bindCardStep2ActivityMembersInjector = BindCardStep2ActivityMembersInjector.create(bindCardPresenterProvider);
        // ConfirmBankActivity's injector takes only the presenter, like the two step screens.
        this.confirmBankActivityMembersInjector = ConfirmBankActivityMembersInjector.create(bindCardPresenterProvider);
        // The field types show that BankDetailPresenterMembersInjector and
        // BankDetailPresenterFactory build BankDetailPresenter.
        this.bankDetailPresenterMembersInjector =BankDetailPresenterMembersInjector.create(bindCardModelProvider);
        this.bankDetailPresenterProvider =BankDetailPresenterFactory.create(bankDetailPresenterMembersInjector, rxAppCompatActivityProvider);
        // Completes the bank-detail chain: BankDetailActivity, BankDetailPresenter, the shared
        // BindCardModel, then the user and finance services.
        this.bankDetailActivityMembersInjector =BankDetailActivityMembersInjector.create(bankDetailPresenterProvider);
        // BankCardSortModelInjector from the model package injects BankCardSortModel with the
        // user and finance services.
        this.bankCardSortModelMembersInjector =BankCardSortModelInjector.create(userApiServiceProvider, financeApiServiceProvider);
        this.bankCardSortModelProvider =BankCardSortModelFactory.create(bankCardSortModelMembersInjector, rxAppCompatActivityProvider);
        this.bankSortPresenterMembersInjector =BankSortPresenterMembersInjector.create(bankCardSortModelProvider);
        this.bankSortPresenterProvider =BankSortPresenterFactory.create(bankSortPresenterMembersInjector);
        // Completes the bank-sort chain; BankSortPresenterFactory takes no activity provider.
        this.bankSortActivityMembersInjector =BankSortActivityMembersInjector.create(bankSortPresenterProvider);
        // CallRecordModelMembersInjector and CallRecordModelFactory here produce
        // CallRecordModel, which feeds AuthenticationPresenter.
        this.callRecordModelMembersInjector = CallRecordModelMembersInjector.create(userApiServiceProvider);
        // CallRecordModel reads only the user API service.
        this.callRecordModelProvider = CallRecordModelFactory.create(callRecordModelMembersInjector, rxAppCompatActivityProvider);
        this.authenticationPresenterMembersInjector =
                AuthenticationPresenterMembersInjector.create(
                        callRecordModelProvider, NoClearSPHelper_Factory.create());
        this.authenticationPresenterProvider = AuthenticationPresenterFactory.create(authenticationPresenterMembersInjector);
        // AuthenticationActivity and its presenter each get their own NoClearSPHelper factory.
        this.authenticationActivityMembersInjector =
                AuthenticationActivityMembersInjector.create(
                        authenticationPresenterProvider, NoClearSPHelper_Factory.create());
        // UserAuthModel reads the user API service only; the OrderActivity chain rests on it.
        this.userAuthModelMembersInjector =UserAuthModelMembersInjector.create(userApiServiceProvider);
        this.userAuthModelProvider =UserAuthModelFactory.create(userAuthModelMembersInjector, rxAppCompatActivityProvider);
        this.orderAuthPresenterMembersInjector =OrderAuthPresenter_MembersInjector.create(userAuthModelProvider);
        this.orderAuthPresenterProvider =OrderAuthPresenterFactory.create(orderAuthPresenterMembersInjector);
        // Completes the order-list chain: OrderActivity, OrderAuthPresenter, then UserAuthModel.
        this.orderActivityMembersInjector =OrderActivityMembersInjector.create(orderAuthPresenterProvider);
        // Finance service comes first here, unlike the user-then-finance order used for
        // AccountModel and the bind-card models. The argument order follows
        // CheckoutModelMembersInjector.create and must stay in step with it.
        this.checkoutModelMembersInjector =CheckoutModelMembersInjector.create(financeApiServiceProvider, userApiServiceProvider);
        // Read by initialize2 for SubmitOrderPresenter, so it must be assigned in initialize.
        this.checkoutModelProvider =CheckoutModelFactory.create(checkoutModelMembersInjector, rxAppCompatActivityProvider);

    }
    
    /**
     * Depends on fields set in initialize; see the constructor for the required order.
     */
    private void initialize2(final Builder builder) {
        // SubmitOrderPresenter's injector takes only CheckoutModel and no helper factory.
        this.submitOrderPresenterMembersInjector =SubmitOrderPresenter_MembersInjector.create(checkoutModelProvider);
        this.submitOrderPresenterProvider =SubmitOrderPresenterFactory.create(submitOrderPresenterMembersInjector);
        // Completes the checkout chain: SubmitOrderActivity, SubmitOrderPresenter, then
        // CheckoutModel with the finance and user services.
        this.submitOrderActivityMembersInjector =SubmitOrderActivityMembersInjector.create(submitOrderPresenterProvider);
        // VocationModel reads only the authentication API service.
        this.vocationModelMembersInjector =VocationModelInjector.create(authenticationApiServiceProvider);
        this.vocationModelProvider =VocationModelFactory.create(vocationModelMembersInjector, rxAppCompatActivityProvider);
        this.chooseVocationPresenterMembersInjector =ChooseVocationPresenter_MembersInjector.create(vocationModelProvider);
        this.chooseVocationPresenterProvider =ChooseVocationPresenter_Factory.create(chooseVocationPresenterMembersInjector);
        // Completes the vocation chain; none of its injectors takes a helper factory.
        this.chooseVocationActivityMembersInjector =ChooseVocationActivityMembersInjector.create(chooseVocationPresenterProvider);
        // Operator service comes first and authentication API second, the reverse of the
        // AuthenticationModel injectors. Keep to the parameter order of
        // OperatorModel_MembersInjector.create.
        this.operatorModelMembersInjector =OperatorModel_MembersInjector.create(operatorServiceProvider, authenticationApiServiceProvider);
        // OperatorModel feeds only the reset-operator-password presenter.
        this.operatorModelProvider =OperatorModel_Factory.create(operatorModelMembersInjector, rxAppCompatActivityProvider);
        this.resetOperatorPresenterMembersInjector =ResetOperatorPresenterMembersInjector.create(operatorModelProvider);
        this.resetOperatorPresenterProvider =ResetOperatorPresenterFactory.create(resetOperatorPresenterMembersInjector);
        // Completes the operator password reset chain: activity, presenter, then OperatorModel.
        this.resetOperatorPasswordActivityMembersInjector =ResetOperatorPasswordActivityMembersInjector.create(resetOperatorPresenterProvider);
        // Reuses registerPresenterProvider from initialize, so RegisterSuccessActivity and
        // RegistActivity get presenters from the same provider. This one also receives a
        // NoClearSPHelper factory.
        this.registerSuccessActivityMembersInjector =RegisterSuccessActivityMembersInjector.create(registerPresenterProvider, NoClearSPHelper_Factory.create());
        // OrderModel reads only the finance service.
        this.orderModelMembersInjector =OrderModelMembersInjector.create(financeApiServiceProvider);
        this.orderModelProvider =OrderModelFactory.create(orderModelMembersInjector, rxAppCompatActivityProvider);
        this.orderDetailsPresenterMembersInjector =OrderDetailsPresenter_MembersInjector.create(orderModelProvider);
        this.orderDetailsPresenterProvider =OrderDetailsPresenterFactory.create(orderDetailsPresenterMembersInjector);
        // Completes the order-details chain.
        this.orderDetailsActivityMembersInjector =OrderDetailsActivityMembersInjector.create(orderDetailsPresenterProvider);
        // AddressListModel reads only the finance service.
        this.addressListModelMembersInjector =AddressListModel_MembersInjector.create(financeApiServiceProvider);
        this.addressListModelProvider =AddressListModel_Factory.create(addressListModelMembersInjector, rxAppCompatActivityProvider);
        this.selectAddressPresenterMembersInjector =SelectAddressPresenterMembersInjector.create(addressListModelProvider);
        this.selectAddressPresenterProvider =SelectAddressPresenterFactory.create(selectAddressPresenterMembersInjector);
        // Completes the select-address chain.
        this.selectAddressActivityMembersInjector =SelectAddressActivity_MembersInjector.create(selectAddressPresenterProvider);
        // EditAddressModel also reads only the finance service, but it is a model separate from
        // the list one.
        this.editAddressModelMembersInjector =EditAddressModel_MembersInjector.create(financeApiServiceProvider);
        this.editAddressModelProvider =EditAddressModel_Factory.create(editAddressModelMembersInjector, rxAppCompatActivityProvider);
        this.addressPresenterMembersInjector =AddressPresenterMembersInjector.create(editAddressModelProvider);
        this.addressPresenterProvider =AddressPresenterFactory.create(addressPresenterMembersInjector);
        // Completes the edit-address chain.
        this.editAddressActivityMembersInjector =EditAddressActivity_MembersInjector.create(addressPresenterProvider);
        // LogoutModelMembersInjector injects LogoutModel with the user API service.
        this.logoutModelMembersInjector =LogoutModelMembersInjector.create(userApiServiceProvider);
        // LogoutModel feeds only the settings screen.
        this.logoutModelProvider =LogoutModel_Factory.create(logoutModelMembersInjector, rxAppCompatActivityProvider);
        // SettingPresenter gets its helper from ImplPreferencesHelper_Factory, not from
        // preferencesHelperProvider. It therefore does not receive the object returned by
        // AppComponent.getPreferencesHelper().
        this.settingPresenterMembersInjector =SettingPresenterMembersInjector.create(logoutModelProvider, ImplPreferencesHelper_Factory.create());
        this.settingPresenterProvider =SettingPresenterFactory.create(settingPresenterMembersInjector);
        // Completes the settings chain; SettingActivity's injector takes only the presenter.
        this.settingActivityMembersInjector =SettingActivityMembersInjector.create(settingPresenterProvider);
        // Loan API first, then finance, following the parameter order of
        // GoodsSortModelMembersInjector.create.
        this.goodsSortModelMembersInjector =GoodsSortModelMembersInjector.create(loanApiServiceProvider, financeApiServiceProvider);
        // Like the other model factories, it gets the shared activity provider.
        this.goodsSortModelProvider =GoodsSortModelFactory.create(goodsSortModelMembersInjector, rxAppCompatActivityProvider);
        this.goodsSortPresenterMembersInjector =GoodsSortPresenterMembersInjector.create(goodsSortModelProvider);
        this.goodsSortPresenterProvider =GoodsSortPresenterFactory.create(goodsSortPresenterMembersInjector);
        // The last assignment of construction; once it runs, every activity injector field that an
        // inject overload reads is set.
        this.goodsSortActivityMembersInjector =GoodsSortActivity_MembersInjector.create(goodsSortPresenterProvider);
    }

    @Override
    public RxAppCompatActivity getActivity() {
        // The first call runs the ActivityModule factory; later calls, from any thread, return
        // that same activity through DoubleCheck.
        return rxAppCompatActivityProvider.get();
    }

    /**
     * Delegates to the injector built in initialize. The bridge providers call AppComponent only
     * when a chain asks them, so the API services are fetched during injection, not at build time.
     */
    @Override
    public void inject(MainActivity activity) {
        mainActivityMembersInjector.injectMembers(activity);
    }

    /**
     * CheckLoginActivity receives a presenter built on PhoneCheckModel.
     */
    @Override
    public void inject(CheckLoginActivity activity) {
        checkLoginActivityMembersInjector.injectMembers(activity);
    }

    /**
     * LoginActivity's presenter is built from AccountModel and the AppComponent PreferencesHelper.
     */
    @Override
    public void inject(LoginActivity activity) {
        loginActivityMembersInjector.injectMembers(activity);
    }

    /**
     * SplashActivity's presenter draws on MainModel, from the same model provider as
     * MainActivity's.
     */
    @Override
    public void inject(SplashActivity activity) {
        splashActivityMembersInjector.injectMembers(activity);
    }

    /**
     * SmsActivity's presenter reads SmsModel.
     */
    @Override
    public void inject(SmsActivity smsActivity) {
        smsActivityMembersInjector.injectMembers(smsActivity);
    }

    /**
     * RegistActivity's presenter reads RegisterLoginModel.
     */
    @Override
    public void inject(RegistActivity registActivity) {
        registActivityMembersInjector.injectMembers(registActivity);
    }

    /**
     * The reset-SMS screen reads SmsModel through its presenter.
     */
    @Override
    public void inject(ResetPwdSmsActivity resetPwdSmsActivity) {
        resetPwdSmsActivityMembersInjector.injectMembers(resetPwdSmsActivity);
    }

    /**
     * The reset-update screen reads RegisterLoginModel through its presenter.
     */
    @Override
    public void inject(ResetPwdUpdateActivity resetPwdUpdateActivity) {
        resetPwdUpdateActivityMembersInjector.injectMembers(resetPwdUpdateActivity);
    }

    /**
     * ResetPwdActivity reads PasswordResetModel through its presenter.
     */
    @Override
    public void inject(ResetPwdActivity resetPwdActivity) {
        resetPwdActivityMembersInjector.injectMembers(resetPwdActivity);
    }

    /**
     * PhoneOperatorActivity reaches both the authentication API and the operator service through
     * AuthenticationModel.
     */
    @Override
    public void inject(PhoneOperatorActivity phoneOperatorActivity) {
        phoneOperatorActivityMembersInjector.injectMembers(phoneOperatorActivity);
    }

    /**
     * SmsOperatorActivity reaches the same two services as PhoneOperatorActivity.
     */
    @Override
    public void inject(SmsOperatorActivity smsOperatorActivity) {
        smsOperatorActivityMembersInjector.injectMembers(smsOperatorActivity);
    }

    /**
     * UrgentLinkmanActivity reads LinkmanModel through its presenter.
     */
    @Override
    public void inject(UrgentLinkmanActivity urgentLinkmanActivity) {
        urgentLinkmanActivityMembersInjector.injectMembers(urgentLinkmanActivity);
    }

    /**
     * MessageListActivity reads the loan service through MessageListModel.
     */
    @Override
    public void inject(MessageListActivity messageListActivity) {
        messageListActivityMembersInjector.injectMembers(messageListActivity);
    }

    /**
     * UserLoadH5Activity reaches the authentication and finance services through OrderTaskModel.
     */
    @Override
    public void inject(UserLoadH5Activity userLoadH5Activity) {
        userLoadH5ActivityMembersInjector.injectMembers(userLoadH5Activity);
    }

    /**
     * Each bind-card screen asks bindCardPresenterProvider for its presenter at the moment it is
     * injected.
     */
    @Override
    public void inject(BindCardStep1Activity bindCardStep1Activity) {
        bindCardStep1ActivityMembersInjector.injectMembers(bindCardStep1Activity);
    }

    @Override
    public void inject(BindCardStep2Activity bindCardStep2Activity) {
        bindCardStep2ActivityMembersInjector.injectMembers(bindCardStep2Activity);
    }

    @Override
    public void inject(ConfirmBankActivity confirmBankActivity) {
        confirmBankActivityMembersInjector.injectMembers(confirmBankActivity);
    }

    /**
     * BankDetailActivity reads BindCardModel through BankDetailPresenter.
     */
    @Override
    public void inject(BankDetailActivity bankDetailActivity) {
        bankDetailActivityMembersInjector.injectMembers(bankDetailActivity);
    }

    /**
     * BankSortActivity reads BankCardSortModel, which holds the user and finance services.
     */
    @Override
    public void inject(BankSortActivity bankSortActivity) {
        bankSortActivityMembersInjector.injectMembers(bankSortActivity);
    }

    /**
     * AuthenticationActivity's presenter reads CallRecordModel.
     */
    @Override
    public void inject(AuthenticationActivity authenticationActivity) {
        authenticationActivityMembersInjector.injectMembers(authenticationActivity);
    }

    /**
     * OrderActivity's presenter reads UserAuthModel.
     */
    @Override
    public void inject(OrderActivity orderActivity) {
        orderActivityMembersInjector.injectMembers(orderActivity);
    }

    /**
     * SubmitOrderActivity's presenter reads CheckoutModel.
     */
    @Override
    public void inject(SubmitOrderActivity submitOrderActivity) {
        submitOrderActivityMembersInjector.injectMembers(submitOrderActivity);
    }

    /**
     * ChooseVocationActivity's presenter reads VocationModel.
     */
    @Override
    public void inject(ChooseVocationActivity chooseVocationActivity) {
        chooseVocationActivityMembersInjector.injectMembers(chooseVocationActivity);
    }

    /**
     * ResetOperatorPasswordActivity's presenter reads OperatorModel.
     */
    @Override
    public void inject(ResetOperatorPasswordActivity resetOperatorPasswordActivity) {
        resetOperatorPasswordActivityMembersInjector.injectMembers(resetOperatorPasswordActivity);
    }

    /**
     * RegisterSuccessActivity gets a presenter from registerPresenterProvider plus a
     * NoClearSPHelper factory.
     */
    @Override
    public void inject(RegisterSuccessActivity registerSuccessActivity) {
        registerSuccessActivityMembersInjector.injectMembers(registerSuccessActivity);
    }

    /**
     * OrderDetailsActivity's presenter reads OrderModel.
     */
    @Override
    public void inject(OrderDetailsActivity orderDetailsActivity) {
        orderDetailsActivityMembersInjector.injectMembers(orderDetailsActivity);
    }

    /**
     * SelectAddressActivity's presenter reads AddressListModel.
     */
    @Override
    public void inject(SelectAddressActivity selectAddressActivity) {
        selectAddressActivityMembersInjector.injectMembers(selectAddressActivity);
    }

    /**
     * EditAddressActivity's presenter reads EditAddressModel.
     */
    @Override
    public void inject(EditAddressActivity editAddressActivity) {
        editAddressActivityMembersInjector.injectMembers(editAddressActivity);
    }

    /**
     * SettingActivity's presenter reads LogoutModel and an ImplPreferencesHelper factory.
     */
    @Override
    public void inject(SettingActivity settingActivity) {
        settingActivityMembersInjector.injectMembers(settingActivity);
    }

    /**
     * GoodsSortActivity's presenter reads GoodsSortModel, which holds the loan and finance
     * services.
     */
    @Override
    public void inject(GoodsSortActivity goodsSortActivity) {
        goodsSortActivityMembersInjector.injectMembers(goodsSortActivity);
    }

    /**
     * Bridges one AppComponent getter into a Provider. get() calls the getter on every request and
     * caches nothing. A null result throws NullPointerException with the message below instead of
     * being injected.
     */
    private static class UserApiServiceProvider implements Provider<UserApiService> {
        /**
         * The AppComponent passed to Builder.appComponent. It is never null, because that
         * setter rejects null.
         */
        private final com.ixtatia.mall.app.component.AppComponent appComponent;

        /**
         * Only stores the component; no getter is called until get().
         */
        UserApiServiceProvider(com.ixtatia.mall.app.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UserApiService get() {
            // The check runs on each get(), so a getter that returns null fails at the injection
            // that asked for it, not when the component is built.
            return Preconditions.checkNotNull(
                    appComponent.getUserApiService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The same bridge shape as UserApiServiceProvider, over getFinanceApiService; one instance is
     * shared by all nine finance-reading model injectors.
     */
    private static class FinanceApiServiceProvider implements Provider<FinanceApiService> {
        private final com.ixtatia.mall.app.component.AppComponent appComponent;

        FinanceApiServiceProvider(com.ixtatia.mall.app.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FinanceApiService get() {
            // Returns whatever getFinanceApiService returns on this call; whether that is the same
            // object each time is up to AppComponent.
            return Preconditions.checkNotNull(
                    appComponent.getFinanceApiService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Bridge over getPreferencesHelper; read only by the login and bind-card presenter injectors.
     */
    private static class PreferencesHelperProvider implements Provider<PreferencesHelper> {
        private final com.ixtatia.mall.app.component.AppComponent appComponent;

        PreferencesHelperProvider(com.ixtatia.mall.app.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PreferencesHelper get() {
            // A null PreferencesHelper throws NullPointerException here, at the moment one of
            // those presenters is injected.
            return Preconditions.checkNotNull(
                    appComponent.getPreferencesHelper(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Bridge over getAuthenticationApiService for five model injectors.
     */
    private static class AuthenticationApiServiceProvider implements Provider<AuthenticationApiService> {
        private final com.ixtatia.mall.app.component.AppComponent appComponent;

        AuthenticationApiServiceProvider(com.ixtatia.mall.app.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AuthenticationApiService get() {
            // The null check runs on each request, as in the other bridges.
            return Preconditions.checkNotNull(
                    appComponent.getAuthenticationApiService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Bridge over getOperatorService for the authentication and operator models.
     */
    private static class OperatorServiceProvider implements Provider<OperatorService> {
        private final com.ixtatia.mall.app.component.AppComponent appComponent;

        OperatorServiceProvider(com.ixtatia.mall.app.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public OperatorService get() {
            // Calls the getter afresh on every request.
            return Preconditions.checkNotNull(
                    appComponent.getOperatorService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Bridge over getLoanApiService for the message-list and goods-sort models.
     */
    private static class LoanApiServiceProvider implements Provider<LoanApiService> {
        private final com.ixtatia.mall.app.component.AppComponent appComponent;

        LoanApiServiceProvider(com.ixtatia.mall.app.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LoanApiService get() {
            // Calls the getter afresh on every request and rejects null.
            return Preconditions.checkNotNull(
                    appComponent.getLoanApiService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both activityModule and appComponent must be set before build(). A null argument to either
     * setter throws NullPointerException at once. A setter that was never called makes build()
     * throw IllegalStateException naming the missing type. Calling a setter twice keeps the last
     * value.
     */
    public static final class Builder {
        /**
         * Holds the ActivityModule set through activityModule(); initialize reads it once to
         * create the activity factory.
         */
        private ActivityModule appModule;
        /**
         * Holds the AppComponent set through appComponent(); each of the six bridge providers
         * keeps a reference to it.
         */
        private com.ixtatia.mall.app.component.AppComponent appDependencies;

        /**
         * Private, so builder() is the only way to get a builder.
         */
        private Builder() {
        }

        /**
         * Returns a new component on every call. Builder values are read while the component is
         * constructed, so setter calls made afterwards do not affect components already built.
         */
        public ActivityComponent build() {
            // ActivityModule is checked first: with neither value set, the message names
            // ActivityModule, and a missing AppComponent surfaces only once the module has been
            // set.
            if (appModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            // Reached only when the module is present, so this message is about the AppComponent
            // alone.
            if (appDependencies == null) {
                throw new IllegalStateException(com.ixtatia.mall.app.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            // The constructor runs initialize and initialize2 before returning, so the component
            // is fully wired when it is handed out.
            return new DaggerActivityComponent(this);
        }

        /**
         * Returns this builder so calls chain, as in
         * builder().activityModule(m).appComponent(c).build().
         */
        public Builder activityModule(ActivityModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Of the AppComponent, this class uses only the six getters called by the bridge
         * providers, and calls them only when a provider is asked.
         */
        public Builder appComponent(com.ixtatia.mall.app.component.AppComponent appDependencies) {
            this.appDependencies = Preconditions.checkNotNull(appDependencies);
            return this;
        }
    }
}
