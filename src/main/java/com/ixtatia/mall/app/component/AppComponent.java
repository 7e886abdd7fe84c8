/*
 * Root singleton component built from ApiModule and ApplicationModule. Its getter methods are the
 * only bindings that the dependent ActivityComponent and FragmentComponent can see. A service
 * available in those modules but not returned by a getter here cannot be injected into activities
 * or fragments.
 */
package com.ixtatia.mall.app.component;

import android.app.Application;

import com.ixtatia.mall.api.AuthenticationApiService;
import com.ixtatia.mall.api.BigDataApiService;
import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.api.LoanApiService;
import com.ixtatia.mall.api.OperatorService;
import com.ixtatia.mall.api.RepaymentApiService;
import com.ixtatia.mall.api.UserApiService;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.app.config.ApplicationModule;
import com.ixtatia.mall.ui.cart.source.GoodsService;
import com.ixtatia.mall.utils.prefs.PreferencesHelper;

import javax.inject.Singleton;

// Component  在Module中提供的返回值作为提供的依赖
// component-dependencies其他Component拿到本Component提供的依赖

@Singleton
@dagger.Component(modules = {ApiModule.class, ApplicationModule.class})
public interface AppComponent {

    // Fills the @Inject members of the Application instance passed in.
    void inject(Application application);

    //=======================api 接口提供==============================//
    UserApiService getUserApiService();

    LoanApiService getLoanApiService();

    OperatorService getOperatorService();

    RepaymentApiService getRepaymentApiService();

    // DaggerFragmentComponent reads this getter to give MinePresenter its PreferencesHelper.
    PreferencesHelper getPreferencesHelper();

    AuthenticationApiService getAuthenticationApiService();

    //大数据接口
    BigDataApiService getBigDataApiService();

    FinanceApiService  getFinanceApiService();

    // The method name and return type differ: it returns GoodsService, and
    // DaggerFragmentComponent's CartServiceProvider calls it by this name.
    GoodsService getCartService();
}
