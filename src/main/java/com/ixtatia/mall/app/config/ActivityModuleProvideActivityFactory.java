/*
 * Turns ActivityModule's getActivity method into a Dagger Factory. get delegates to
 * provideActivity, which asks the held module each time and rejects a null result; the static
 * proxy calls the module directly without that check.
 */
package com.ixtatia.mall.app.config;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

public final class ActivityModuleProvideActivityFactory
  implements Factory<RxAppCompatActivity>
{
  private final ActivityModule module;

  public ActivityModuleProvideActivityFactory(ActivityModule module)
  {
    assert (module != null);
    this.module = module;
  }

  @Override
  public RxAppCompatActivity get()
  {
    return provideActivity();
  }

  public static Factory<RxAppCompatActivity> create(ActivityModule module) {
    return new ActivityModuleProvideActivityFactory(module);
  }

  public static RxAppCompatActivity proxyProvideActivity(ActivityModule instance) {
    return instance.getActivity();
  }

  public RxAppCompatActivity provideActivity() {
    // A module built with a null activity makes this throw a NullPointerException carrying the
    // message below, instead of injecting null.
    return dagger.internal.Preconditions.checkNotNull(this.module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
