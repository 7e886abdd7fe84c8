/*
 * Produces PreferencesHelper for Dagger by feeding an ImplPreferencesHelper into
 * ApplicationModule.providePreferencesHelper. The helper comes from a separate Provider held
 * alongside the module, so this factory works only if that binding can be resolved. get delegates
 * to the instance method; the static proxy takes both the module and the helper as arguments.
 */
package com.ixtatia.mall.app.config;

import com.ixtatia.mall.utils.prefs.ImplPreferencesHelper;
import com.ixtatia.mall.utils.prefs.PreferencesHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplicationModuleProvidePreferencesHelperFactory
  implements Factory<PreferencesHelper>
{
  private final ApplicationModule module;
  private final Provider<ImplPreferencesHelper> helperProvider;

  public ApplicationModuleProvidePreferencesHelperFactory(ApplicationModule module, Provider<ImplPreferencesHelper> helperProvider)
  {
    assert (module != null);
    this.module = module;
    assert (helperProvider != null);
    this.helperProvider = helperProvider;
  }

  @Override
  public PreferencesHelper get()
  {
    return providePreferencesHelper();
  }

  public static Factory<PreferencesHelper> create(ApplicationModule module, Provider<ImplPreferencesHelper> helperProvider) {
    return new ApplicationModuleProvidePreferencesHelperFactory(module, helperProvider);
  }

  public static PreferencesHelper proxyProvidePreferencesHelper(ApplicationModule instance, ImplPreferencesHelper helper) {
    return instance.providePreferencesHelper(helper);
  }

  public PreferencesHelper providePreferencesHelper() {
    // The helper provider is asked for a value on each call; the module returns it typed as the
    // interface, and a null result throws with the message given.
    return dagger.internal.Preconditions.checkNotNull(this.module.providePreferencesHelper(this.helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
