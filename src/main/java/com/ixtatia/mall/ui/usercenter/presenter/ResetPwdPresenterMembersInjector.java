/*
 * Fills in ResetPwdPresenter's injected state after construction: injectMembers routes to
 * injectPresenter, which rejects null and then passes the model provider to the shared RxPresenter
 * helper.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.PasswordResetModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies ResetPwdPresenter's model from a PasswordResetModel provider. This is the only field it
 * injects.
 */
public final class ResetPwdPresenterMembersInjector implements MembersInjector<ResetPwdPresenter> {
  private final Provider<PasswordResetModel> modelProvider;

  public ResetPwdPresenterMembersInjector(Provider<PasswordResetModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(ResetPwdPresenter instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<ResetPwdPresenter> create(
      Provider<PasswordResetModel> modelProvider) {
    return new ResetPwdPresenterMembersInjector(modelProvider);
  }

  /**
   * Also callable directly; a null instance throws NullPointerException before any field is
   * touched.
   */
  public void injectPresenter(ResetPwdPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over, not a model, so the helper decides when get() is called.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
  }
}
