/*
 * Turns ApplicationModule.provideContext into a Dagger Factory for Context. get passes the
 * module's result through checkNotNull, so an ApplicationModule built with a null Application
 * makes get throw; the static proxy calls the module directly and skips that check.
 */
package com.ixtatia.mall.app.config;

import android.content.Context;

import dagger.internal.Factory;

public final class ApplicationModuleProvideContextFactory
  implements Factory<Context>
{
  private final ApplicationModule module;

  public ApplicationModuleProvideContextFactory(ApplicationModule module)
  {
    assert (module != null);
    this.module = module;
  }

  @Override
  public Context get()
  {
    return provideContext();
  }

  public static Factory<Context> create(ApplicationModule module) {
    return new ApplicationModuleProvideContextFactory(module);
  }

  public static Context proxyProvideContext(ApplicationModule instance) {
    return instance.provideContext();
  }

  public Context provideContext() {
    return dagger.internal.Preconditions.checkNotNull(this.module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
