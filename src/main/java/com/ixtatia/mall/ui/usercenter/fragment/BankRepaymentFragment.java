/*
 * Shows the user's bound bank cards for repayment in a list ordered by each card's sort value, and
 * opens the card-binding screen from the add button. Cards come from one of two places:
 * setBankList before the view is built, or the presenter after refresh() or a matching event calls
 * loadBankInfo(2). In both cases sortAndShowBanks hands the sorted list to the adapter. The
 * fragment registers with the event bus in initView and unregisters in onDestroyView, so events
 * are handled only between those two calls.
 */
package com.ixtatia.mall.ui.usercenter.fragment;

import android.os.Handler;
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

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 还款相关的银行卡
 */
public class BankRepaymentFragment extends BaseFragment<BankInfoPresenter> {
    @BindView(R.id.list_bank)
    RecyclerView mListBank;
    private BankListAdapter adapter;
    /**
     * Holds cards handed in before the view exists. Only initView reads this field, so a later
     * setBankList call does not redraw the list.
     */
    private List<BindInfoEntity.DataBean> bankList;
    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bank_repayment;
    }


    @Override
    protected void initView() {
        adapter=new BankListAdapter(getActivity());
        // TYPE_PRIORITY is paired with loadBankInfo(2) below, and the withdraw list pairs
        // TYPE_DEFAULT with loadBankInfo(1). Keep each pair in step.
        adapter.setMode(BankListAdapter.TYPE_PRIORITY);
        mListBank.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListBank.setAdapter(adapter);
        EventBusUtils.register(this);
        if (bankList != null) {
            sortAndShowBanks(bankList);
        }
    }

    @Override
    public void netError() {
        super.netError();
    }

    @Override
    protected void refresh() {
        super.refresh();
        mPresenter.loadBankInfo(2);
    }

    @OnClick(R.id.text_add_bank)
    public void onAddBankClick(){
        ARouter.getInstance().build("/usercenter/BindCardStep1Activity").navigation();
    }

    /**
     * Sorts the given list in place, ascending by getSort, then passes it to the adapter, so the
     * caller's list is reordered too. Example: sort values 3 and 1 compare as 3-1=2, which is
     * positive, so the card with 1 comes first.
     */
    public void sortAndShowBanks(List<BindInfoEntity.DataBean> banks){
        Collections.sort(banks, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                BindInfoEntity.DataBean bankEntity1= (BindInfoEntity.DataBean) o1;
                BindInfoEntity.DataBean bankEntity2= (BindInfoEntity.DataBean) o2;
                return compareBySort(bankEntity1,bankEntity2);
            }

            public int compareBySort(BindInfoEntity.DataBean bankEntity1, BindInfoEntity.DataBean bankEntity2) {
                return bankEntity1.getSort()-bankEntity2.getSort();
            }
        });
        adapter.setBanks(banks);
    }

    @Subscribe
    public void refresh(MessageEvent messageEvent){
        // A refresh_repayment event reloads after a 1000 ms delay, while close_or_refresh reloads
        // at once. Any other event type is ignored.
        if ("refresh_repayment".equals(messageEvent.getType())) {
            // 延迟一秒后重新加载还款银行卡
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    mPresenter.loadBankInfo(2);
                }
            }, 1000);
        }else if ("close_or_refresh".equals(messageEvent.getType())){
            mPresenter.loadBankInfo(2);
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
