/*
 * Presenter contract: attachView binds a BaseView and detachView ends that binding.
 */
package com.ixtatia.mall.base;

public interface BasePresenter<T extends BaseView, V extends BaseModel> {

    void attachView(T view);

    void detachView();
}
