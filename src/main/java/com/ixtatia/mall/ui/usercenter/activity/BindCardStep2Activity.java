/*
 * Second step of adding a bank card. It shows the bank name carried over from the first step,
 * collects a phone number and an SMS code, and asks the presenter to send the code and to bind the
 * card. initView reads the extras that BindCardStep1Activity.navigateToBindStep2 puts in the
 * intent. updateCountdown and enableResend switch the code button between a disabled countdown
 * look and a clickable resend state. finishAfterBind posts a "close_or_refresh" event that also
 * closes the first step.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.ViewNames;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.ui.usercenter.bean.BindStep1;
import com.ixtatia.mall.ui.usercenter.bean.MessageEvent;
import com.ixtatia.mall.ui.usercenter.presenter.BindCardPresenter;
import com.ixtatia.mall.utils.EventBusUtils;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.widget.ContentWithSpaceEditText;

@Route(path = "/usercenter/BindCardStep2Activity")
public class BindCardStep2Activity extends BaseActivity<BindCardPresenter> {
    @BindView(R.id.text_bind_card_type)
    TextView mTextBindType;//卡片类型
    @BindView(R.id.text_bind_phone)
    ContentWithSpaceEditText mTextBindPhone;//手机号栏位
    @BindView(R.id.text_bind_code)
    ContentWithSpaceEditText mTextBindCode;//验证码栏位
    @BindView(R.id.next)
    TextView mNextButton;//马上绑定
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;//获取验证码按钮
    /**
     * Null when the intent lacks the bindStep1 extra, in which case initView leaves the card type
     * text unset.
     */
    private BindStep1 bindStep;
    private String userName;
    private String idNumber;
    /**
     * Turns true once enableResend has run and is never reset, so all later code taps are tracked
     * as resend clicks.
     */
    private boolean canResend = false;

    /**
     * Phone number from the user's profile. It is sent to bindCard alongside the number typed on
     * this screen.
     */
    private String phoneNumber;//用户信息中电话

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_card_step2;
    }

    @Override
    public void netError() {

    }

    @Override
    protected void initView() {
        bindStep = (BindStep1) getIntent().getSerializableExtra("bindStep1");
        userName = getIntent().getStringExtra("userName");
        idNumber = getIntent().getStringExtra("idNumber");
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        if(bindStep != null) {
          mTextBindType.setText(bindStep.bankName);
        }
        // These listeners only record taps for tracking; typing into the fields is not watched.
        mTextBindPhone.setOnClickListener(this::onPhoneFieldClicked);
        mTextBindCode.setOnClickListener(this::onCodeFieldClicked);
    }

    private void onPhoneFieldClicked(View view) {
        StatisticsUtils.trackClick(ClickEventNames.clickTel, mPageId, "account_card_add_tel");
    }

    private void onCodeFieldClicked(View view) {
        StatisticsUtils.trackClick(ClickEventNames.clickCode, mPageId, "account_card_add_tel");
    }

    @OnClick(R.id.img_back)
    public void backClick() {
        //返回按钮点击埋点
        StatisticsUtils.trackClick(ClickEventNames.clickBack, mPageId, "account_card_add_tel");
        finish();
    }

    @OnClick(R.id.tv_get_code)
    public void onCodeClicked() {
        String bindPhone = mTextBindPhone.getTextWithoutSpace();
        //请求验证码
        mPresenter.requestSmsCode(userName, idNumber, bindPhone, bindStep);
        // canResend only chooses which tracking event is sent; the code request above is made on
        // every accepted tap.
        if (canResend){
            StatisticsUtils.trackClick(ClickEventNames.clickAgain, mPageId, "account_card_add_tel");
        }else {
            StatisticsUtils.trackClick(ClickEventNames.clickGet, mPageId, "account_card_add_tel");
        }
    }

    @OnClick(R.id.next)
    public void onMBindClicked() {
        // Binds using the card number carried from the first step and the typed phone and code,
        // with spacing removed from both.
        String bindPhone = mTextBindPhone.getTextWithoutSpace();
        //绑定银行卡
        mPresenter.bindCard(bindStep.cardNum, bindPhone, mTextBindCode.getTextWithoutSpace(),phoneNumber);
        //马上绑定点击埋点
        StatisticsUtils.trackClick(ClickEventNames.clickNext, mPageId, "account_card_add_tel");
    }

    public void finishAfterBind() {
        // The first step's closeActivity finishes on this event type, so both screens close after
        // a successful bind.
        EventBusUtils.post(new MessageEvent("close_or_refresh", bindStep.cardNum));
        finish();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    public void updateCountdown(long millisUntilFinished) {
        // Shows the whole seconds left, truncated: 59500 ms shows 59 and 999 ms shows 0. The
        // button stays unclickable until enableResend runs.
        mTvGetCode.setText(getString(R.string.bind_step_time, (int) (millisUntilFinished/1000)));
        mTvGetCode.setBackgroundColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.white));
        mTvGetCode.setClickable(false);
        mTvGetCode.setTextColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_C1C1C1));
    }

    public void enableResend() {
        mTvGetCode.setText(getString(R.string.bind_step_reget_code));
        mTvGetCode.setTextColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_DF3E46));
        mTvGetCode.setBackgroundResource(R.drawable.shape_get_code_bg);
        mTvGetCode.setClickable(true);
        canResend = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's countdown that feeds updateCountdown once this screen is gone.
        mPresenter.cancelCountDown();
    }

    /**
     * Page start is logged before super.onResume and page end before super.onPause; both use
     * viewAccountCardAddTel.
     */
    @Override
    protected void onResume() {
        //页面埋点
        StatisticsUtils.onPageStart(ViewNames.viewAccountCardAddTel);
        super.onResume();
    }

    @Override
    protected void onPause() {
        StatisticsUtils.onPageEnd(ViewNames.viewAccountCardAddTel, mPageId, "account_card_add_tel");
        super.onPause();
    }
}
