/*
 * Shows one bound bank card passed in the launching Intent and offers either a set-as-default
 * action or an unbind action. initView reads three extras, chooses which action button and badge
 * to show, and then fills the card views through bindBankInfo. bindBankInfo also stores the card
 * number in cardNum, and the click handler later hands that number to the presenter's unbindCard
 * or setDefaultCard.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.ui.usercenter.bean.BindInfoEntity;
import com.ixtatia.mall.ui.usercenter.presenter.BankDetailPresenter;
import com.ixtatia.mall.utils.ImageUtil;

/**
 * 银行卡详情页面
 */
@Route(path = "/usercenter/BankDetailActivity")
public class BankDetailActivity  extends BaseActivity<BankDetailPresenter> {

    @BindView(R.id.layout_bank)
    RelativeLayout mLayoutBank;
    @BindView(R.id.icon_default)
    ImageView mIconDefault;
    @BindView(R.id.icon_bank)
    ImageView mIconBank;
    @BindView(R.id.text_bank_name)
    TextView mTextBankName;
    @BindView(R.id.text_bank_type)
    TextView mTextBankType;
    @BindView(R.id.text_bank_num)
    TextView mTextBankNum;
    @BindView(R.id.text_name)
    TextView mTextName;
    @BindView(R.id.text_phone_num)
    TextView mTextPhoneNum;
    @BindView(R.id.bind_cancel)
    TextView mBindCancel;
    @BindView(R.id.set_default)
    TextView mSetDefault;

    private BindInfoEntity.DataBean bankDetail;
    /**
     * Stays empty when the Intent carries no card, because bindBankInfo then never runs.
     */
    private String cardNum = "";
    /**
     * Read from the "type" extra and defaults to 1. Only the value 1 enables the set-default
     * button and the plain default badge.
     */
    private int pageType;
    private boolean isPriority;


    @Override
    protected int getLayoutId() {
        return R.layout.layout_bank_detail;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        bankDetail = (BindInfoEntity.DataBean) getIntent().getSerializableExtra("bankDetail");
        pageType = getIntent().getIntExtra("type",1);
        isPriority = getIntent().getBooleanExtra("isPriority",false);
        if(bankDetail != null){
            // A non-default card (flag 0) on page type 1 shows only the set-default button. Every
            // other case shows the unbind button. For example, flag 1 with type 1 adds the default
            // badge, and isPriority swaps that badge's image for the priority label.
            if(bankDetail.getDefaulCard() == 0 && pageType == 1){
                mSetDefault.setVisibility(View.VISIBLE);
            }else{
                if(pageType == 1){
                    mIconDefault.setVisibility(View.VISIBLE);
                }
                if(isPriority){
                    mIconDefault.setVisibility(View.VISIBLE);
                    mIconDefault.setImageResource(R.mipmap.youxian_label);
                }
                mBindCancel.setVisibility(View.VISIBLE);
            }
            bindBankInfo(bankDetail);
        }
    }



    /**
     * Display the Bank Information
     * @param data Bank Detailed Information*/
    private void bindBankInfo(BindInfoEntity.DataBean data){
        // The same suffix is appended to both image bases from the card data. The mipmap arguments
        // are the images passed in alongside each URL.
        ImageUtil.display(data.getBankImage()+"3x.png",mIconBank,R.mipmap.zg_logo);
        ImageUtil.displayBackground(data.getBackGroundImage()+"3x.png",mLayoutBank,R.mipmap.moren_bk);
        mTextBankName.setText(data.getBankName());
        mTextBankType.setText("储蓄卡");
        cardNum = data.getCardNum();
        // Only the last four characters are shown, so "1234567890" displays "7890". The number
        // needs at least four characters, because otherwise length()-4 is negative and substring
        // throws.
        String cardNumTail = cardNum.substring(cardNum.length()-4);
        mTextBankNum.setText(cardNumTail);
        mTextName.setText(data.getName());
        mTextPhoneNum.setText(data.getPhoneNum());
    }


    @Override
    public void netError() {

    }



    @OnClick({R.id.img_back})
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.bind_cancel, R.id.set_default})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_cancel:
                mPresenter.unbindCard(cardNum);
                break;
            case R.id.set_default:
                // Only set-default shows a loading dialog before calling the presenter. Unbind
                // calls the presenter directly.
                showLoadingDialog();
                mPresenter.setDefaultCard(cardNum);
                break;
        }
    }
}
