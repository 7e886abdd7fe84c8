/*
 * Fills a CheckLoginPresenter's model from a PhoneCheckModel provider at injection time. Both
 * create() and the constructor take the same single provider, and injectMembers only forwards to
 * injectCheckLoginPresenter.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.PhoneCheckModel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CheckLoginPresenterMembersInjector implements MembersInjector<CheckLoginPresenter> {
  private final Provider<PhoneCheckModel> modelProvider;

  public CheckLoginPresenterMembersInjector(Provider<PhoneCheckModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(CheckLoginPresenter instance) {
    injectCheckLoginPresenter(instance);
  }

  public static MembersInjector<CheckLoginPresenter> create(Provider<PhoneCheckModel> modelProvider) {
    return new CheckLoginPresenterMembersInjector(modelProvider);
  }

  /**
   * A null instance throws before modelProvider is touched. Otherwise the model is the one field
   * set, through RxPresenter_MembersInjector.
   */
  public void injectCheckLoginPresenter(CheckLoginPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

        RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
  }
}
