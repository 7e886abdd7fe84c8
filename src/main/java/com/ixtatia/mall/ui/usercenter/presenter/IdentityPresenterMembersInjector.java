/*
 * Fills the injected fields of an already constructed IdentityPresenter from two providers. The
 * FaceAuthModel goes through RxPresenter_MembersInjector into the base class's model field, and
 * the ImplPreferencesHelper is assigned straight to the presenter's package-private field.
 * injectMembers delegates to injectFields, so both paths follow the same rules.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.FaceAuthModel;
import com.ixtatia.mall.utils.prefs.ImplPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityPresenterMembersInjector implements MembersInjector<IdentityPresenter> {
    private final Provider<FaceAuthModel> modelProvider;
    private final Provider<ImplPreferencesHelper> preferencesHelperProvider;

    public IdentityPresenterMembersInjector(Provider<FaceAuthModel> modelProvider,
                                            Provider<ImplPreferencesHelper> preferencesHelperProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert preferencesHelperProvider != null;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    public static MembersInjector<IdentityPresenter> create(Provider<FaceAuthModel> modelProvider,
                                                            Provider<ImplPreferencesHelper> preferencesHelperProvider) {
        return new IdentityPresenterMembersInjector(modelProvider, preferencesHelperProvider);
    }

    @Override
    public void injectMembers(IdentityPresenter instance) {
        injectFields(instance);
    }

    public void injectFields(IdentityPresenter instance) {
        // Rejects null before any provider is used. The model is injected first, then the
        // preferences helper.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
        // get() is called on every injection, so whether instances are shared is up to the
        // provider.
        instance.preferencesHelper = preferencesHelperProvider.get();
    }

    /**
     * Static helper that sets only the preferences field and leaves the model untouched.
     */
    public static void injectPreferencesHelper(
            IdentityPresenter instance, Provider<ImplPreferencesHelper> preferencesHelperProvider) {
        instance.preferencesHelper = preferencesHelperProvider.get();
    }
}
