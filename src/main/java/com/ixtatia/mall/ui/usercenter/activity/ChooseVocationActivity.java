/*
 * Shows the list of industries from the presenter and returns the chosen one to the caller. The
 * caller supplies the current vocationId, which the adapter marks as selected; picking a row
 * reports it through onVocationChecked, which sets RESULT_OK with the id, industry and name and
 * closes the screen. Leaving with the back icon finishes without setting a result, so the caller
 * gets RESULT_CANCELED.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatia.mall.R;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.callback.OnVocationCheckListener;
import com.ixtatia.mall.ui.usercenter.adapter.VocationAdapter;
import com.ixtatia.mall.ui.usercenter.bean.VocationBean;
import com.ixtatia.mall.ui.usercenter.presenter.ChooseVocationPresenter;
import com.ixtatia.mall.ui.usercenter.widget.CenterLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择行业选择器
 */
public class ChooseVocationActivity extends BaseActivity<ChooseVocationPresenter> implements OnVocationCheckListener {

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_service)
    TextView mTvService;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private VocationAdapter adapter;
    /**
     * Owned by this activity and refilled in place, so the adapter keeps getting the same list
     * instance.
     */
    private List<VocationBean.DataBean> vocations;
    private String vocationId;
    private String vocationName;
    private String industry;

    @Override
    protected void initView() {
        vocations = new ArrayList<>();
        // getExtras() is used directly, so callers must start this screen with an extras bundle.
        vocationId = getIntent().getExtras().getString("vocationId");
        mTvTitle.setText("选择从事行业");
        // Dismissed in showVocations once the presenter delivers the list.
        showLoadingDialog();
        adapter = new VocationAdapter(mRecyclerView);
        adapter.setSelectedId(vocationId);
        adapter.setCheckListener(this);
        // CenterLayoutManager is used here instead of a stock manager for the list.
        mRecyclerView.setLayoutManager(new CenterLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mPresenter.loadVocations();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_choose_vocation;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    public void showVocations(List<VocationBean.DataBean> list) {
        cancelLoadingDialog();
        vocations.clear();
        // Clearing before adding replaces the previous contents, so a repeated load does not
        // duplicate rows.
        vocations.addAll(list);
        adapter.setData(vocations);
    }

    @Override
    public void onVocationChecked(String industry, String vocationId, String vocationName) {
        this.vocationId = vocationId;
        this.vocationName = vocationName;
        this.industry = industry;
        returnResult();
    }

    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("vocationId", vocationId);
        // The industry is returned under the key companyIndustry, while id and name keep their own
        // names.
        intent.putExtra("companyIndustry", industry);
        intent.putExtra("vocationName", vocationName);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
