/*
 * Dagger members injector for an SmsPresenter that has already been constructed. The activity
 * comes through the constructor, not from here, and injectMembers only forwards to
 * injectPresenter.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.SmsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies SmsPresenter's model from a SmsModel provider. This is the only field it injects.
 */
public final class SmsPresenterMembersInjector implements MembersInjector<SmsPresenter> {
  private final Provider<SmsModel> modelProvider;

  public SmsPresenterMembersInjector(Provider<SmsModel> modelProvider) {
    // Checked only when Java assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(SmsPresenter instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<SmsPresenter> create(Provider<SmsModel> modelProvider) {
    return new SmsPresenterMembersInjector(modelProvider);
  }

  public void injectPresenter(SmsPresenter instance) {
    // Throws NullPointerException for a null presenter before the model is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
  }
}
