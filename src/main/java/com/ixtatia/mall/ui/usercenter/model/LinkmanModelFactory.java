/*
 * Supplies LinkmanModel instances for dependency injection; each get() builds a new model from a
 * fresh activity and lets the stored MembersInjector fill its injected fields.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a LinkmanModel with a fresh activity from activityProvider. It passes that model and
 * membersInjector to MembersInjectors.injectMembers and returns the result.
 */
public final class LinkmanModelFactory implements Factory<LinkmanModel> {
  private final MembersInjector<LinkmanModel> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public LinkmanModelFactory(
      MembersInjector<LinkmanModel> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    // Checked only with assertions enabled; otherwise a null argument is stored and fails later
    // when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinkmanModel get() {
    // The activity is fetched before construction and injection happens after it, so
    // authenticationApi is still null inside the LinkmanModel constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new LinkmanModel(activityProvider.get()));
  }

  public static Factory<LinkmanModel> create(
      MembersInjector<LinkmanModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new LinkmanModelFactory(membersInjector, activityProvider);
  }
}
