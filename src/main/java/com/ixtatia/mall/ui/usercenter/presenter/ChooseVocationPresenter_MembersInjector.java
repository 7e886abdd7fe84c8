/*
 * Injects ChooseVocationPresenter instances by passing them to injectPresenter, which rejects null
 * and then sets the model through RxPresenter_MembersInjector. create() is a static shortcut for
 * the constructor.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.VocationModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies ChooseVocationPresenter's model from a VocationModel provider. This is the only field
 * it injects.
 */
public final class ChooseVocationPresenter_MembersInjector implements MembersInjector<ChooseVocationPresenter> {
  /**
   * The provider is kept rather than resolved once, so each injection asks it again.
   */
  private final Provider<VocationModel> modelProvider;

  public ChooseVocationPresenter_MembersInjector(Provider<VocationModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(ChooseVocationPresenter instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<ChooseVocationPresenter> create(
      Provider<VocationModel> modelProvider) {
    return new ChooseVocationPresenter_MembersInjector(modelProvider);
  }

  /**
   * A null instance throws NullPointerException before the provider is read.
   */
  public void injectPresenter(ChooseVocationPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
  }
}
