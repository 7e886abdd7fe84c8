/*
 * Exposes FragmentModule.provideActivityContext as a Dagger Factory for Context. Through get the
 * result is null-checked, so a fragment whose getActivity returns null at that moment makes get
 * throw; the static proxy returns the value unchecked.
 */
package com.ixtatia.mall.app.config;

import android.content.Context;

import dagger.internal.Factory;

public final class FragmentModuleProvideContextFactory
  implements Factory<Context>
{
  private final FragmentModule module;

  public FragmentModuleProvideContextFactory(FragmentModule module)
  {
    assert (module != null);
    this.module = module;
  }

  @Override
  public Context get()
  {
    return provideContext();
  }

  public static Factory<Context> create(FragmentModule module) {
    return new FragmentModuleProvideContextFactory(module);
  }

  public static Context proxyProvideContext(FragmentModule instance) {
    return instance.provideActivityContext();
  }

  public Context provideContext() {
    return dagger.internal.Preconditions.checkNotNull(this.module.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
