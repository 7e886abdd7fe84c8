/*
 * Assembles the application's object graph, handing out the API services, the cart service and the
 * preferences helper from modules supplied to a Builder. Callers obtain a Builder, set both the
 * ApiModule and the ApplicationModule, then call build, which constructs the component and runs
 * initialize once. Each dependency sits behind a DoubleCheck-wrapped provider, so it is created
 * the first time its getter is called and that same instance is returned afterwards. The getters
 * are the only way out of the graph, and inject adds nothing to the Application it receives.
 */
package com.ixtatia.mall.app.component;

import dagger.internal.Preconditions;

import android.app.Application;

import com.ixtatia.mall.api.AuthenticationApiService;
import com.ixtatia.mall.api.BigDataApiService;
import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.api.LoanApiService;
import com.ixtatia.mall.api.OperatorService;
import com.ixtatia.mall.api.RepaymentApiService;
import com.ixtatia.mall.api.UserApiService;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.app.config.ApiModuleProvideAuthenticationApiServiceFactory;
import com.ixtatia.mall.app.config.ApiModuleProvideBigDataApiServiceFactory;
import com.ixtatia.mall.app.config.ApiModuleProvideCartApiServiceFactory;
import com.ixtatia.mall.app.config.ApiModuleProvideFinanceApiServiceFactory;
import com.ixtatia.mall.app.config.ApiModuleProvideLoanApiServiceFactory;
import com.ixtatia.mall.app.config.ApiModuleProvideOperatorServiceFactory;
import com.ixtatia.mall.app.config.ApiModuleProvideRepaymentApiServiceFactory;
import com.ixtatia.mall.app.config.ApiModuleProvideUserApiServiceFactory;
import com.ixtatia.mall.app.config.ApplicationModule;
import com.ixtatia.mall.app.config.ApplicationModuleProvidePreferencesHelperFactory;
import com.ixtatia.mall.ui.cart.source.GoodsService;
import com.ixtatia.mall.utils.prefs.ImplPreferencesHelper_Factory;
import com.ixtatia.mall.utils.prefs.PreferencesHelper;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<UserApiService> userApiServiceProvider;

  private Provider<LoanApiService> loanApiServiceProvider;

  private Provider<OperatorService> operatorServiceProvider;

  private Provider<RepaymentApiService> repaymentApiServiceProvider;

  private Provider<PreferencesHelper> preferencesHelperProvider;

  private Provider<AuthenticationApiService> authenticationApiServiceProvider;

  private Provider<BigDataApiService> bigDataApiServiceProvider;

  private Provider<FinanceApiService> financeApiServiceProvider;

  private Provider<GoodsService> cartServiceProvider;

  /**
   * Reached only from Builder.build, after both modules have been checked non-null, so initialize
   * can read builder.appModule and builder.dataModule without further checks.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wiring only runs here; no service is built yet, because each module factory is wrapped in
   * DoubleCheck, which defers the first call into the module until get() and then caches that
   * result for the component's lifetime.
   */
  private void initialize(final Builder builder) {

    this.userApiServiceProvider =
        dagger.internal.DoubleCheck.provider(ApiModuleProvideUserApiServiceFactory.create(builder.appModule));

    this.loanApiServiceProvider =
        dagger.internal.DoubleCheck.provider(ApiModuleProvideLoanApiServiceFactory.create(builder.appModule));

    this.operatorServiceProvider =
        dagger.internal.DoubleCheck.provider(ApiModuleProvideOperatorServiceFactory.create(builder.appModule));

    this.repaymentApiServiceProvider =
        dagger.internal.DoubleCheck.provider(ApiModuleProvideRepaymentApiServiceFactory.create(builder.appModule));

    // Unlike the other providers, this one comes from the ApplicationModule held in
    // builder.dataModule, passed together with the factory from ImplPreferencesHelper_Factory.
    this.preferencesHelperProvider = dagger.internal.DoubleCheck
        .provider(ApplicationModuleProvidePreferencesHelperFactory.create(
            builder.dataModule,
            ImplPreferencesHelper_Factory.create()));

    this.authenticationApiServiceProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModuleProvideAuthenticationApiServiceFactory.create(builder.appModule));

    this.bigDataApiServiceProvider =
        dagger.internal.DoubleCheck.provider(ApiModuleProvideBigDataApiServiceFactory.create(builder.appModule));

    this.financeApiServiceProvider =
        dagger.internal.DoubleCheck.provider(ApiModuleProvideFinanceApiServiceFactory.create(builder.appModule));

    // The field and getter use the GoodsService type while the factory used here is the cart one
    // from ApiModule, so the cart getter returns whatever that ApiModule method produces.
    this.cartServiceProvider =
        dagger.internal.DoubleCheck.provider(ApiModuleProvideCartApiServiceFactory.create(builder.appModule));
  }

  /**
   * Uses the no-op members injector, so the Application passed in receives no injected fields; the
   * call only satisfies the AppComponent contract.
   */
  @Override
  public void inject(Application application) {
    dagger.internal.MembersInjectors.noOp().injectMembers(application);
  }

  /**
   * Every getter below follows this pattern: the first call on a component creates the service
   * through its module, and later calls return that same object.
   */
  @Override
  public UserApiService getUserApiService() {
    return userApiServiceProvider.get();
  }

  @Override
  public LoanApiService getLoanApiService() {
    return loanApiServiceProvider.get();
  }

  @Override
  public OperatorService getOperatorService() {
    return operatorServiceProvider.get();
  }

  @Override
  public RepaymentApiService getRepaymentApiService() {
    return repaymentApiServiceProvider.get();
  }

  @Override
  public PreferencesHelper getPreferencesHelper() {
    return preferencesHelperProvider.get();
  }

  @Override
  public AuthenticationApiService getAuthenticationApiService() {
    return authenticationApiServiceProvider.get();
  }

  @Override
  public BigDataApiService getBigDataApiService() {
    return bigDataApiServiceProvider.get();
  }

  @Override
  public FinanceApiService getFinanceApiService() {
    return financeApiServiceProvider.get();
  }

  @Override
  public GoodsService getCartService() {
    return cartServiceProvider.get();
  }

  public static final class Builder {
    /**
     * Named appModule but holds the ApiModule that backs every API service provider; build refuses
     * to proceed while it is null.
     */
    private ApiModule appModule;

    /**
     * Holds the ApplicationModule used only for the preferences helper; also required by build.
     */
    private ApplicationModule dataModule;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing module, e.g.
     * "com.ixtatia.mall.app.config.ApiModule must be set". ApiModule is checked first, so when
     * both are unset only it is named.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null through checkNotNull, which throws NullPointerException, and returns this so
     * calls can be chained; calling it again replaces the previously set module.
     */
    public Builder setAppModule(ApiModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null rejection and chaining as setAppModule, applied to the ApplicationModule.
     */
    public Builder setDataModule(ApplicationModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }
}
