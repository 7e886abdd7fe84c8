/*
 * Supplies a MineFragment with a MinePresenter and a NoClearSPHelper for Dagger. The two providers
 * are stored at construction; each injectFragment call first hands the presenter provider to the
 * base fragment's injector, then sets spHelper from a fresh get() on the helper provider.
 */
package com.ixtatia.mall.ui.usercenter.fragment;

import dagger.MembersInjector;

import com.ixtatia.mall.base.BaseFragment_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.MinePresenter;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector {
  private final Provider<MinePresenter> presenterProvider;

  private final Provider<NoClearSPHelper> spHelperProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> presenterProvider,
      Provider<NoClearSPHelper> spHelperProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert spHelperProvider != null;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePresenter> presenterProvider,
      Provider<NoClearSPHelper> spHelperProvider) {
    return new MineFragment_MembersInjector(presenterProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(Object o) {
    injectFragment((MineFragment) o);
  }

  public void injectFragment(MineFragment instance) {
    // Null is refused up front, so neither provider is used for a missing fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
    instance.spHelper = spHelperProvider.get();
  }

  /**
   * Standalone setter for spHelper alone; unlike injectFragment it skips the null check, so a null
   * instance throws from the field write.
   */
  public static void injectSpHelper(MineFragment instance,
      Provider<NoClearSPHelper> spHelperProvider) {
    instance.spHelper = spHelperProvider.get();
  }
}
