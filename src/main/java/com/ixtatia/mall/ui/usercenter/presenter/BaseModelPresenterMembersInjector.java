package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.base.RxPresenter_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseModelPresenterMembersInjector implements MembersInjector<BaseModelPresenter> {
  private final Provider<BaseModel> modelProvider;

  public BaseModelPresenterMembersInjector(Provider<BaseModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(BaseModelPresenter instance) {
    injectBaseModelPresenter(instance);
  }

  public static MembersInjector<BaseModelPresenter> create(Provider<BaseModel> modelProvider) {
    return new BaseModelPresenterMembersInjector(modelProvider);
  }

  public void injectBaseModelPresenter(BaseModelPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

        RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
  }
}
