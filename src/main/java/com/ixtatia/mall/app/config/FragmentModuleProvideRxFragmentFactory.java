/*
 * Wraps FragmentModule.provideFragment in a Dagger Factory. get forwards to the instance method,
 * which throws with a fixed message if the module holds a null fragment, while the static proxy
 * returns it unchecked. The factory stores only the module, never the fragment itself.
 */
package com.ixtatia.mall.app.config;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.internal.Factory;

public final class FragmentModuleProvideRxFragmentFactory
  implements Factory<RxFragment>
{
  private final FragmentModule module;

  public FragmentModuleProvideRxFragmentFactory(FragmentModule module)
  {
    assert (module != null);
    this.module = module;
  }

  @Override
  public RxFragment get()
  {
    return provideRxFragment();
  }

  public static Factory<RxFragment> create(FragmentModule module) {
    return new FragmentModuleProvideRxFragmentFactory(module);
  }

  public static RxFragment proxyProvideRxFragment(FragmentModule instance) {
    return instance.provideFragment();
  }

  public RxFragment provideRxFragment() {
    return dagger.internal.Preconditions.checkNotNull(this.module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
