/*
 * Base presenter that holds its view and an injected model. Subclasses add subscriptions to a
 * lazily created CompositeDisposable, and detachView clears it.
 */
package com.ixtatia.mall.base;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class RxPresenter<T extends BaseView, V extends BaseModel> implements BasePresenter<T, V> {

    protected T mView;

    @Inject
    protected V mModel;

    private CompositeDisposable mDisposableSet;

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    /**
     * A missing or disposed set is replaced, so callers always receive a set that still accepts
     * new disposables.
     */
    protected CompositeDisposable getDisposableSet() {
        if (mDisposableSet == null || mDisposableSet.isDisposed()) {
            mDisposableSet = new CompositeDisposable();
        }
        return mDisposableSet;
    }

    @Override
    public void detachView() {
        if (mDisposableSet != null && !mDisposableSet.isDisposed()) {
            // clear, unlike dispose, cancels current subscriptions but keeps the set usable for
            // later ones. mView stays assigned after detaching.
            mDisposableSet.clear();
        }
    }
}
