/*
 * Injects CompleteInfoPresenter instances through injectPresenter, which rejects null and then
 * sets the model through RxPresenter_MembersInjector. create() simply wraps the constructor.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.AuthInfoModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies CompleteInfoPresenter's model from a AuthInfoModel provider. This is the only field it
 * injects.
 */
public final class CompleteInfoPresenter_MembersInjector implements MembersInjector<CompleteInfoPresenter> {
  private final Provider<AuthInfoModel> modelProvider;

  /**
   * The assert only checks when assertions are enabled; otherwise a null provider is stored as
   * given.
   */
  public CompleteInfoPresenter_MembersInjector(Provider<AuthInfoModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(CompleteInfoPresenter instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<CompleteInfoPresenter> create(
      Provider<AuthInfoModel> modelProvider) {
    return new CompleteInfoPresenter_MembersInjector(modelProvider);
  }

  /**
   * A null instance throws NullPointerException before modelProvider is read.
   */
  public void injectPresenter(CompleteInfoPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
  }
}
