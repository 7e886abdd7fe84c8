/*
 * create() always returns one shared factory, while each get() call builds a new
 * ImplPreferencesHelper with its no-argument constructor.
 */
package com.ixtatia.mall.utils.prefs;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
  private static final ImplPreferencesHelper_Factory INSTANCE = new ImplPreferencesHelper_Factory();

  @Override
  public ImplPreferencesHelper get() {
    return new ImplPreferencesHelper();
  }

  public static Factory<ImplPreferencesHelper> create() {
    return INSTANCE;
  }
}
