/*
 * Gives each fragment the same lifecycle as SimpleActivity. onCreateView inflates and binds the
 * layout and sets isBinder; onViewCreated reads the page id argument and calls initView;
 * onDestroyView unbinds and clears the flag. Loading-dialog calls are forwarded to the host when
 * it is a SimpleActivity and ignored otherwise, and path navigation reuses
 * SimpleActivity.buildWithFlags.
 */
package com.ixtatia.mall.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatia.mall.app.AppConstants;
import com.trello.rxlifecycle2.components.support.RxFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every fragment: layout and view binding, the "page_Id" argument, the loading dialog of
 * the hosting screen and the ARouter/class start helpers.
 */
public abstract class SimpleFragment extends RxFragment {

    protected View mView;

    //上一页面的 page_Id（统计用）
    protected String mPageId;

    private Unbinder mUnbinder;

    //视图已绑定（onCreateView 之后、onDestroyView 之前）
    protected boolean isBinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, mView);
        isBinder = true;
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, mPageId stays null.
        if (getArguments() != null) {
            mPageId = getArguments().getString(AppConstants.extraPageId);
        }
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    public void showLoadingDialog() {
        if (getActivity() instanceof SimpleActivity) {
            ((SimpleActivity) getActivity()).showLoadingDialog();
        }
    }

    public void cancelLoadingDialog() {
        if (getActivity() instanceof SimpleActivity) {
            ((SimpleActivity) getActivity()).cancelLoadingDialog();
        }
    }

    public void startActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(getActivity());
    }

    public void startActivity(String path, int[] flags, Bundle bundle) {
        SimpleActivity.buildWithFlags(path, flags, bundle).navigation(getActivity());
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(newIntent(cls, bundle));
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(newIntent(cls, null), requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResult(newIntent(cls, bundle), requestCode);
    }

    /**
     * Shared by the class-based start methods; a null bundle adds no extras.
     */
    private Intent newIntent(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting to null keeps a second onDestroyView from unbinding twice, and isBinder tells
        // later code that the views are gone.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
            isBinder = false;
        }
    }
}
