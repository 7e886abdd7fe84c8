/*
 * Shows the user's bound bank cards for withdrawal, moves any card marked default to the front,
 * and opens the card-binding screen from the add button. Cards arrive through setBankList before
 * the view is built, or from the presenter when refresh() or a close_or_refresh event calls
 * loadBankInfo(1). Event bus registration lasts from initView to onDestroyView.
 */
package com.ixtatia.mall.ui.usercenter.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.component.FragmentComponent;
import com.ixtatia.mall.base.BaseFragment;
import com.ixtatia.mall.ui.usercenter.adapter.BankListAdapter;
import com.ixtatia.mall.ui.usercenter.presenter.BankInfoPresenter;
import com.ixtatia.mall.ui.usercenter.bean.BindInfoEntity;
import com.ixtatia.mall.ui.usercenter.bean.MessageEvent;
import com.ixtatia.mall.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 提现相关的银行卡
 */
public class BankWithdrawFragment extends BaseFragment<BankInfoPresenter> {
    @BindView(R.id.list_bank)
    RecyclerView mListBank;
    private BankListAdapter adapter;
    /**
     * Holds cards handed in before the view exists; only initView reads it.
     */
    private List<BindInfoEntity.DataBean> bankList;
    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bank_withdraw;
    }


    @Override
    protected void initView() {
        adapter=new BankListAdapter(getActivity());
        // TYPE_DEFAULT is paired with loadBankInfo(1) below, and the repayment list pairs
        // TYPE_PRIORITY with loadBankInfo(2). Keep each pair in step.
        adapter.setMode(BankListAdapter.TYPE_DEFAULT);
        mListBank.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListBank.setAdapter(adapter);
        EventBusUtils.register(this);
        if (bankList != null) {
            showBanksDefaultFirst(bankList);
        }
    }

    @Override
    public void netError() {
        super.netError();
    }

    @Override
    protected void refresh() {
        super.refresh();
        mPresenter.loadBankInfo(1);
    }

    @OnClick(R.id.text_add_bank)
    public void onAddBankClick(){
        ARouter.getInstance().build("/usercenter/BindCardStep1Activity").navigation();
    }

    /**
     * Builds a new list and leaves the input list unchanged. Cards with getDefaulCard()==1 are
     * inserted at index 0, and the rest are appended in their given order. Example: [A,
     * B(default), C] becomes [B, A, C]. With two defaults, [X, Y] becomes [Y, X], so the later
     * default ends up first.
     */
    public void showBanksDefaultFirst(List<BindInfoEntity.DataBean> banks){
        List<BindInfoEntity.DataBean> defaultFirst=new ArrayList<>();
        for(BindInfoEntity.DataBean bank:banks){
            if (bank.getDefaulCard()==1) {
                defaultFirst.add(0,bank);
            }else {
                defaultFirst.add(bank);
            }
        }
        adapter.setBanks(defaultFirst);
    }

    @Subscribe
    public void refresh(MessageEvent messageEvent){
        // Only close_or_refresh triggers a reload here, and it runs with no delay.
        if ("close_or_refresh".equals(messageEvent.getType())){
            mPresenter.loadBankInfo(1);
        }
    }


    @Override
    public void onDestroyView(){
        super.onDestroyView();
        EventBusUtils.unregister(this);
    }

    public void setBankList(List<BindInfoEntity.DataBean> bankList) {
        this.bankList = bankList;
    }
}
