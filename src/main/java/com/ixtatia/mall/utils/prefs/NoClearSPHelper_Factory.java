/*
 * create() returns a shared factory, and each get() returns a newly constructed NoClearSPHelper,
 * so the factory holds no singleton helper.
 */
package com.ixtatia.mall.utils.prefs;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class NoClearSPHelper_Factory implements Factory<NoClearSPHelper> {
  private static final NoClearSPHelper_Factory INSTANCE = new NoClearSPHelper_Factory();

  @Override
  public NoClearSPHelper get() {
    return new NoClearSPHelper();
  }

  public static Factory<NoClearSPHelper> create() {
    return INSTANCE;
  }
}
