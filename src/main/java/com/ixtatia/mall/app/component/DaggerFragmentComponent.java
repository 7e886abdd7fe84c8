/*
 * Concrete FragmentComponent that builds, once per instance, a chain of providers and members
 * injectors leading from AppComponent services to each fragment's fields. Each chain has the same
 * shape: AppComponent services plus the shared RxFragment go into a model, the model goes into a
 * presenter, and the presenter goes into a fragment. The Builder must receive both a
 * FragmentModule and an AppComponent before build(). After that the constructor wires everything
 * in initialize, and each inject method only runs the members injector prepared for its fragment
 * type.
 */
package com.ixtatia.mall.app.component;

import dagger.internal.Preconditions;

import com.ixtatia.mall.api.AuthenticationApiService;
import com.ixtatia.mall.api.BigDataApiService;
import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.api.LoanApiService;
import com.ixtatia.mall.api.UserApiService;
import com.ixtatia.mall.app.config.FragmentModule;
import com.ixtatia.mall.app.config.FragmentModuleProvideRxFragmentFactory;
import com.ixtatia.mall.ui.cart.CartAdapterManagerFactory;
import com.ixtatia.mall.ui.cart.fragment.CartFragment;
import com.ixtatia.mall.ui.cart.fragment.CartFragment_MembersInjector;
import com.ixtatia.mall.ui.cart.fragment.ShoppingMallFragment;
import com.ixtatia.mall.ui.cart.fragment.ShoppingMallFragment_MembersInjector;
import com.ixtatia.mall.ui.cart.model.CartHomeModel;
import com.ixtatia.mall.ui.cart.model.CartHomeModelFactory;
import com.ixtatia.mall.ui.cart.model.CartHomeModelMembersInjector;
import com.ixtatia.mall.ui.cart.model.CartListModel;
import com.ixtatia.mall.ui.cart.model.CartListModelFactory;
import com.ixtatia.mall.ui.cart.model.CartListModelMembersInjector;
import com.ixtatia.mall.ui.cart.presenter.CartPresenter;
import com.ixtatia.mall.ui.cart.presenter.CartPresenterFactory;
import com.ixtatia.mall.ui.cart.presenter.CartPresenterMembersInjector;
import com.ixtatia.mall.ui.cart.presenter.ShoppingMallPresenter;
import com.ixtatia.mall.ui.cart.presenter.ShoppingMallPresenterFactory;
import com.ixtatia.mall.ui.cart.presenter.ShoppingMallPresenterMembersInjector;
import com.ixtatia.mall.ui.cart.source.GoodsService;
import com.ixtatia.mall.ui.order.fragment.OrderFragment;
import com.ixtatia.mall.ui.order.fragment.OrderFragment_MembersInjector;
import com.ixtatia.mall.ui.order.injection.OrderListModel;
import com.ixtatia.mall.ui.order.injection.OrderListModelFactory;
import com.ixtatia.mall.ui.order.injection.OrderListModelMembersInjector;
import com.ixtatia.mall.ui.order.presenter.OrderListPresenter;
import com.ixtatia.mall.ui.order.presenter.OrderListPresenterFactory;
import com.ixtatia.mall.ui.order.presenter.OrderListPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.fragment.BankRepaymentFragment;
import com.ixtatia.mall.ui.usercenter.fragment.BankRepaymentFragment_MembersInjector;
import com.ixtatia.mall.ui.usercenter.fragment.BankWithdrawFragment;
import com.ixtatia.mall.ui.usercenter.fragment.BankWithdrawFragment_MembersInjector;
import com.ixtatia.mall.ui.usercenter.fragment.CompleteInfoFragment;
import com.ixtatia.mall.ui.usercenter.fragment.CompleteInfoFragment_MembersInjector;
import com.ixtatia.mall.ui.usercenter.fragment.CreditFragment;
import com.ixtatia.mall.ui.usercenter.fragment.CreditFragment_MembersInjector;
import com.ixtatia.mall.ui.usercenter.fragment.IdentityFragment;
import com.ixtatia.mall.ui.usercenter.fragment.IdentityFragment_MembersInjector;
import com.ixtatia.mall.ui.usercenter.fragment.MineFragment;
import com.ixtatia.mall.ui.usercenter.fragment.MineFragment_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.AuthInfoModelInjector;
import com.ixtatia.mall.ui.usercenter.model.AuthFragmentModel;
import com.ixtatia.mall.ui.usercenter.model.AuthFragmentModelFactory;
import com.ixtatia.mall.ui.usercenter.model.AuthFragmentModelInjector;
import com.ixtatia.mall.ui.usercenter.model.AuthInfoModel;
import com.ixtatia.mall.ui.usercenter.model.AuthInfoModelFactory;
import com.ixtatia.mall.ui.usercenter.model.BindInfoModel;
import com.ixtatia.mall.ui.usercenter.model.BindInfoModelFactory;
import com.ixtatia.mall.ui.usercenter.model.BindInfoModelMembersInjector;
import com.ixtatia.mall.ui.usercenter.model.FaceAuthModel;
import com.ixtatia.mall.ui.usercenter.model.FaceAuthModelFactory;
import com.ixtatia.mall.ui.usercenter.model.FaceAuthModelInjector;
import com.ixtatia.mall.ui.usercenter.model.UserCenterModel;
import com.ixtatia.mall.ui.usercenter.model.UserCenterModel_Factory;
import com.ixtatia.mall.ui.usercenter.model.UserCenterModel_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.BankInfoPresenter;
import com.ixtatia.mall.ui.usercenter.presenter.BankInfoPresenterFactory;
import com.ixtatia.mall.ui.usercenter.presenter.BankInfoPresenterMembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.CompleteInfoPresenter;
import com.ixtatia.mall.ui.usercenter.presenter.CompleteInfoPresenter_Factory;
import com.ixtatia.mall.ui.usercenter.presenter.CompleteInfoPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.CreditPresenter;
import com.ixtatia.mall.ui.usercenter.presenter.CreditPresenter_Factory;
import com.ixtatia.mall.ui.usercenter.presenter.IdentityPresenter;
import com.ixtatia.mall.ui.usercenter.presenter.IdentityPresenterFactory;
import com.ixtatia.mall.ui.usercenter.presenter.IdentityPresenterMembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.MinePresenterMembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.MinePresenterFactory;
import com.ixtatia.mall.ui.usercenter.presenter.MinePresenter;
import com.ixtatia.mall.ui.usercenter.presenter.CreditPresenterMembersInjector;
import com.ixtatia.mall.utils.prefs.ImplPreferencesHelper_Factory;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper_Factory;
import com.ixtatia.mall.utils.prefs.PreferencesHelper;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Provider;

/**
 * Every field below is assigned exactly once, inside initialize. The inject methods only read them
 * afterwards.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Shared by three model injectors: AuthInfoModel, FaceAuthModel and AuthFragmentModel.
   */
  private Provider<AuthenticationApiService> authenticationApiServiceProvider;

  private Provider<BigDataApiService> bigDataApiServiceProvider;

  private dagger.MembersInjector<AuthInfoModel> authInfoModelMembersInjector;

  /**
   * The only provider wrapped in DoubleCheck. All eight model factories receive it, so every model
   * built by one component instance shares the same RxFragment from FragmentModule.
   */
  private Provider<RxFragment> rxFragmentProvider;

  private Provider<AuthInfoModel> authInfoModelProvider;

  /**
   * Despite its name, this injects a CompleteInfoPresenter, feeding it AuthInfoModel instances
   * from authInfoModelProvider.
   */
  private dagger.MembersInjector<CompleteInfoPresenter> authModelInjector;

  private Provider<CompleteInfoPresenter> authModelProvider;

  private dagger.MembersInjector<CompleteInfoFragment> completeInfoFragmentInjector;

  private dagger.MembersInjector<FaceAuthModel> faceAuthModelMembersInjector;

  private Provider<FaceAuthModel> faceAuthModelProvider;

  private dagger.MembersInjector<IdentityPresenter> identityPresenterInjector;

  private Provider<IdentityPresenter> identityPresenterProvider;

  private dagger.MembersInjector<IdentityFragment> identityFragmentInjector;

  private dagger.MembersInjector<AuthFragmentModel> authFragmentModelMembersInjector;

  private Provider<AuthFragmentModel> authFragmentModelProvider;

  private dagger.MembersInjector<CreditPresenter> creditPresenterMembersInjector;

  private Provider<CreditPresenter> creditPresenterProvider;

  private dagger.MembersInjector<CreditFragment> creditFragmentInjector;

  private Provider<UserApiService> userApiServiceProvider;

  private Provider<FinanceApiService> financeApiServiceProvider;

  private dagger.MembersInjector<BindInfoModel> bindInfoModelMembersInjector;

  private Provider<BindInfoModel> bindInfoModelProvider;

  /**
   * Injects BankInfoPresenter, not a model, using BindInfoModel from bindInfoModelProvider.
   */
  private dagger.MembersInjector<BankInfoPresenter> repaymentModelInjector;

  /**
   * One BankInfoPresenter provider backs two fragment injectors, BankRepaymentFragment and
   * BankWithdrawFragment. It is not wrapped in DoubleCheck, so this class does not make the two
   * fragments share one presenter.
   */
  private Provider<BankInfoPresenter> repaymentModelProvider;

  private dagger.MembersInjector<BankRepaymentFragment> bankRepaymentFragmentInjector;

  private dagger.MembersInjector<BankWithdrawFragment> bankWithdrawFragmentInjector;

  private dagger.MembersInjector<OrderListModel> orderListModelMembersInjector;

  private Provider<OrderListModel> orderListModelProvider;

  private dagger.MembersInjector<OrderListPresenter> orderListPresenterMembersInjector;

  private Provider<OrderListPresenter> orderListPresenterProvider;

  private dagger.MembersInjector<OrderFragment> orderFragmentInjector;

  private Provider<LoanApiService> loanApiServiceProvider;

  private dagger.MembersInjector<UserCenterModel> userCenterModelMembersInjector;

  private Provider<UserCenterModel> userCenterModelProvider;

  /**
   * Used only by MinePresenter, and read from AppComponent on each get().
   */
  private Provider<PreferencesHelper> preferencesHelperProvider;

  private dagger.MembersInjector<MinePresenter> minePresenterMembersInjector;

  private Provider<MinePresenter> minePresenterProvider;

  private dagger.MembersInjector<MineFragment> mineFragmentInjector;

  private dagger.MembersInjector<CartListModel> cartListModelMembersInjector;

  private Provider<CartListModel> cartListModelProvider;

  private dagger.MembersInjector<CartPresenter> cartPresenterMembersInjector;

  private Provider<CartPresenter> cartPresenterProvider;

  private dagger.MembersInjector<CartFragment> cartFragmentInjector;

  private Provider<GoodsService> cartServiceProvider;

  private dagger.MembersInjector<CartHomeModel> cartHomeModelMembersInjector;

  private Provider<CartHomeModel> cartHomeModelProvider;

  private dagger.MembersInjector<ShoppingMallPresenter> shoppingMallPresenterMembersInjector;

  private Provider<ShoppingMallPresenter> shoppingMallPresenterProvider;

  private dagger.MembersInjector<ShoppingMallFragment> shoppingMallFragmentInjector;

  /**
   * Reached only through Builder.build(), which passes itself, so the assert never fails there.
   * The assert runs only when assertions are enabled.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point; call fragmentModule(...) and appComponent(...) on the result before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is passed by value into the factories created after it. The assignment order is
   * therefore required: moving a line below one that uses its field would hand null to that
   * factory.
   */
  private void initialize(final Builder builder) {

    // AppComponent adapters come first because the model injectors below capture them. They call
    // the AppComponent getter on every get() and keep no instance.
    this.authenticationApiServiceProvider =
        new AuthenticationApiServiceProvider(builder.appComponent);

    this.bigDataApiServiceProvider = new BigDataApiServiceProvider(builder.appComponent);

    this.authInfoModelMembersInjector =
        AuthInfoModelInjector.create(authenticationApiServiceProvider, bigDataApiServiceProvider);

    // DoubleCheck caches the first RxFragment returned by FragmentModule and returns that same
    // object on every later get(), across all models.
    this.rxFragmentProvider =
        dagger.internal.DoubleCheck.provider(
            FragmentModuleProvideRxFragmentFactory.create(builder.fragmentModule));

    // Model pattern used throughout: the factory receives the model's members injector, which
    // carries the API services, plus the shared RxFragment provider.
    this.authInfoModelProvider =
        AuthInfoModelFactory.create(authInfoModelMembersInjector, rxFragmentProvider);

    // CompleteInfoPresenter gets its AuthInfoModel through this injector, and its factory is
    // handed the injector to fill each new presenter.
    this.authModelInjector = CompleteInfoPresenter_MembersInjector.create(authInfoModelProvider);

    this.authModelProvider = CompleteInfoPresenter_Factory.create(authModelInjector);

    this.completeInfoFragmentInjector =
        CompleteInfoFragment_MembersInjector.create(authModelProvider);

    this.faceAuthModelMembersInjector =
        FaceAuthModelInjector.create(authenticationApiServiceProvider, bigDataApiServiceProvider);

    this.faceAuthModelProvider =
        FaceAuthModelFactory.create(faceAuthModelMembersInjector, rxFragmentProvider);

    // IdentityPresenter receives the face-auth model plus a fresh ImplPreferencesHelper factory
    // created here, not the AppComponent PreferencesHelper.
    this.identityPresenterInjector =
        IdentityPresenterMembersInjector.create(
            faceAuthModelProvider, ImplPreferencesHelper_Factory.create());

    this.identityPresenterProvider = IdentityPresenterFactory.create(identityPresenterInjector);

    this.identityFragmentInjector =
        IdentityFragment_MembersInjector.create(identityPresenterProvider);

    this.authFragmentModelMembersInjector =
        AuthFragmentModelInjector.create(authenticationApiServiceProvider);

    this.authFragmentModelProvider =
        AuthFragmentModelFactory.create(authFragmentModelMembersInjector, rxFragmentProvider);

    // creditPresenterMembersInjector injects CreditPresenter. It takes the auth fragment model plus
    // NoClearSPHelper_Factory and ImplPreferencesHelper_Factory instances.
    this.creditPresenterMembersInjector =
        CreditPresenterMembersInjector.create(
            authFragmentModelProvider,
            NoClearSPHelper_Factory.create(),
            ImplPreferencesHelper_Factory.create());

    // The chain CreditFragment, then CreditPresenter, then AuthFragmentModel needs only the
    // authentication service from AppComponent.
    this.creditPresenterProvider = CreditPresenter_Factory.create(creditPresenterMembersInjector);

    // Besides its presenter, CreditFragment gets its own NoClearSPHelper source directly.
    this.creditFragmentInjector =
        CreditFragment_MembersInjector.create(
            creditPresenterProvider, NoClearSPHelper_Factory.create());

    // The user and finance adapters are created here because BindInfoModel is their first
    // consumer. They are reused later by OrderListModel, UserCenterModel and the cart models, so
    // they must stay above those lines.
    this.userApiServiceProvider = new UserApiServiceProvider(builder.appComponent);

    this.financeApiServiceProvider = new FinanceApiServiceProvider(builder.appComponent);

    this.bindInfoModelMembersInjector =
        BindInfoModelMembersInjector.create(userApiServiceProvider, financeApiServiceProvider);

    this.bindInfoModelProvider =
        BindInfoModelFactory.create(bindInfoModelMembersInjector, rxFragmentProvider);

    // BankInfoPresenter depends only on BindInfoModel, which wraps the user and finance services.
    this.repaymentModelInjector = BankInfoPresenterMembersInjector.create(bindInfoModelProvider);

    this.repaymentModelProvider = BankInfoPresenterFactory.create(repaymentModelInjector);

    // Both bank fragments are wired to the same presenter provider, repaymentModelProvider.
    this.bankRepaymentFragmentInjector =
        BankRepaymentFragment_MembersInjector.create(repaymentModelProvider);

    this.bankWithdrawFragmentInjector =
        BankWithdrawFragment_MembersInjector.create(repaymentModelProvider);

    // OrderListModel takes only the finance service.
    this.orderListModelMembersInjector =
        OrderListModelMembersInjector.create(financeApiServiceProvider);

    this.orderListModelProvider =
        OrderListModelFactory.create(orderListModelMembersInjector, rxFragmentProvider);

    this.orderListPresenterMembersInjector =
        OrderListPresenter_MembersInjector.create(orderListModelProvider);

    this.orderListPresenterProvider =
        OrderListPresenterFactory.create(orderListPresenterMembersInjector);

    this.orderFragmentInjector = OrderFragment_MembersInjector.create(orderListPresenterProvider);

    // The loan adapter is needed by UserCenterModel next and again by CartHomeModel at the end.
    this.loanApiServiceProvider = new LoanApiServiceProvider(builder.appComponent);

    this.userCenterModelMembersInjector =
        UserCenterModel_MembersInjector.create(
            userApiServiceProvider, financeApiServiceProvider, loanApiServiceProvider);

    this.userCenterModelProvider =
        UserCenterModel_Factory.create(userCenterModelMembersInjector, rxFragmentProvider);

    // Created just before its only consumer, MinePresenter.
    this.preferencesHelperProvider = new PreferencesHelperProvider(builder.appComponent);

    // MinePresenter gets three sources: UserCenterModel (user, finance and loan services), the
    // AppComponent PreferencesHelper, and a separate ImplPreferencesHelper factory.
    this.minePresenterMembersInjector =
        MinePresenterMembersInjector.create(
            userCenterModelProvider,
            preferencesHelperProvider,
            ImplPreferencesHelper_Factory.create());

    this.minePresenterProvider = MinePresenterFactory.create(minePresenterMembersInjector);

    // MineFragment also receives NoClearSPHelper directly, like CreditFragment and
    // ShoppingMallFragment.
    this.mineFragmentInjector =
        MineFragment_MembersInjector.create(
            minePresenterProvider, NoClearSPHelper_Factory.create());

    // CartListModel uses the same user and finance adapters as BindInfoModel.
    this.cartListModelMembersInjector =
        CartListModelMembersInjector.create(userApiServiceProvider, financeApiServiceProvider);

    this.cartListModelProvider =
        CartListModelFactory.create(cartListModelMembersInjector, rxFragmentProvider);

    this.cartPresenterMembersInjector = CartPresenterMembersInjector.create(cartListModelProvider);

    this.cartPresenterProvider = CartPresenterFactory.create(cartPresenterMembersInjector);

    this.cartFragmentInjector = CartFragment_MembersInjector.create(cartPresenterProvider);

    // Bridges GoodsService from AppComponent.getCartService for CartHomeModel only.
    this.cartServiceProvider = new CartServiceProvider(builder.appComponent);

    // CartHomeModel is the only model that takes three services: GoodsService, loan and user.
    this.cartHomeModelMembersInjector =
        CartHomeModelMembersInjector.create(
            cartServiceProvider, loanApiServiceProvider, userApiServiceProvider);

    this.cartHomeModelProvider =
        CartHomeModelFactory.create(cartHomeModelMembersInjector, rxFragmentProvider);

    this.shoppingMallPresenterMembersInjector =
        ShoppingMallPresenterMembersInjector.create(cartHomeModelProvider);

    this.shoppingMallPresenterProvider =
        ShoppingMallPresenterFactory.create(shoppingMallPresenterMembersInjector);

    // ShoppingMallFragment takes its presenter plus a CartAdapterManager factory and
    // NoClearSPHelper, three injected sources in all.
    this.shoppingMallFragmentInjector =
        ShoppingMallFragment_MembersInjector.create(
            shoppingMallPresenterProvider,
            CartAdapterManagerFactory.create(),
            NoClearSPHelper_Factory.create());
  }

  /**
   * Traced example: injecting a CompleteInfoFragment asks authModelProvider for a
   * CompleteInfoPresenter. Its factory fills the presenter via authModelInjector, which pulls an
   * AuthInfoModel. That model gets the authentication and big-data services through the
   * AppComponent adapters and the single cached RxFragment.
   */
  @Override
  public void inject(CompleteInfoFragment fragment) {
    completeInfoFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(IdentityFragment fragment) {
    identityFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CreditFragment fragment) {
    creditFragmentInjector.injectMembers(fragment);
  }

  /**
   * This method and the next share repaymentModelProvider, so both fragments' presenters come from
   * the same factory.
   */
  @Override
  public void inject(BankRepaymentFragment fragment) {
    bankRepaymentFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BankWithdrawFragment fragment) {
    bankWithdrawFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OrderFragment fragment) {
    orderFragmentInjector.injectMembers(fragment);
  }

  /**
   * Calling inject again on the same fragment runs the injector again and replaces the fields with
   * newly provided values.
   */
  @Override
  public void inject(MineFragment fragment) {
    mineFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CartFragment fragment) {
    cartFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ShoppingMallFragment fragment) {
    shoppingMallFragmentInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs. The component reads them only during construction.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks fragmentModule first, then appComponent, throwing IllegalStateException naming the
     * first one missing. For example, if only appComponent was set, the message names
     * FragmentModule.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Passing null throws immediately through checkNotNull instead of failing later in build().
     * Returns this for chaining.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter class below turns one AppComponent getter into a Provider, so the factories can
   * ask for the service lazily.
   */
  private static class AuthenticationApiServiceProvider
      implements Provider<AuthenticationApiService> {
    private final AppComponent appComponent;

    AuthenticationApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls the getter on every request. A null result becomes a NullPointerException with the
     * shown message, so callers never receive null.
     */
    @Override
    public AuthenticationApiService get() {
      return Preconditions.checkNotNull(
          appComponent.getAuthenticationApiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BigDataApiServiceProvider implements Provider<BigDataApiService> {
    private final AppComponent appComponent;

    BigDataApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BigDataApiService get() {
      return Preconditions.checkNotNull(
          appComponent.getBigDataApiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FinanceApiServiceProvider implements Provider<FinanceApiService> {
    private final AppComponent appComponent;

    FinanceApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FinanceApiService get() {
      return Preconditions.checkNotNull(
          appComponent.getFinanceApiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserApiServiceProvider implements Provider<UserApiService> {
    private final AppComponent appComponent;

    UserApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserApiService get() {
      return Preconditions.checkNotNull(
          appComponent.getUserApiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoanApiServiceProvider implements Provider<LoanApiService> {
    private final AppComponent appComponent;

    LoanApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoanApiService get() {
      return Preconditions.checkNotNull(
          appComponent.getLoanApiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PreferencesHelperProvider implements Provider<PreferencesHelper> {
    private final AppComponent appComponent;

    PreferencesHelperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesHelper get() {
      return Preconditions.checkNotNull(
          appComponent.getPreferencesHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The type and method names differ here: it provides GoodsService by calling getCartService.
   */
  private static class CartServiceProvider implements Provider<GoodsService> {
    private final AppComponent appComponent;

    CartServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GoodsService get() {
      return Preconditions.checkNotNull(
          appComponent.getCartService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
