/*
 * Confirms a bank card number read from a photo before the card is bound. The intent supplies the
 * image path, the recognized number, the ID number and the phone number; the image is shown and
 * the number is prefilled for editing. Next sends the edited number to the presenter for lookup,
 * and presenter callbacks then go through onBankSelected and goToBindCardStep2 to open the second
 * binding step. The screen listens on the event bus from initView to onDestroy and closes when a
 * close_or_refresh event arrives, which finishWithResult also posts.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.ViewNames;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.ui.usercenter.bean.BankInfoEntity;
import com.ixtatia.mall.ui.usercenter.bean.BindStep1;
import com.ixtatia.mall.ui.usercenter.bean.MessageEvent;
import com.ixtatia.mall.ui.usercenter.presenter.BindCardPresenter;
import com.ixtatia.mall.utils.EventBusUtils;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.megvii.demo.util.MoreEditView;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/usercenter/ConfirmBankActivity")
public class ConfirmBankActivity extends BaseActivity<BindCardPresenter> {
    @BindView(R.id.next)
    TextView mNextButton;
    @BindView(R.id.image_bank)
    ImageView mCardImage;
    @BindView(R.id.text_bank_num)
    MoreEditView mBankNum;
    private String bankNum;
    private String filePath;
    private String userName, idCardNo, phoneNumber;

    @Override
    protected void initView() {
        // Registered first so that a close event posted while the screen is up can reach
        // closeActivity.
        EventBusUtils.register(this);
        Bundle extras = getIntent().getExtras();
        filePath = getIntent().getStringExtra("filePath");
        bankNum = getIntent().getStringExtra("bankNum");
        idCardNo = getIntent().getStringExtra("idCardNo");
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        // The bitmap is decoded from the given path at full size, on the main thread.
        mCardImage.setImageBitmap(BitmapFactory.decodeFile(filePath));
        mBankNum.setStr(bankNum);
        if (extras != null) {
            // The name is read under the key username, but goToBindCardStep2 forwards it under
            // userName.
            userName = extras.getString("username");
        }
        // A tap on the number field only records an edit event; editing itself is handled inside
        // MoreEditView.
        mBankNum.setOnClickListener(()-> trackCameraVerify());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_card_confirm;
    }

    @Override
    public void netError() {

    }

    private static void trackCameraVerify(){
        StatisticsUtils.trackClick(ClickEventNames.clickEdit, "account_card_add", "account_card_add_camera_verify");
    }

    @OnClick(R.id.img_back)
    public void backClick() {
        StatisticsUtils.trackClick(ClickEventNames.clickBack, "account_card_add", "account_card_add_camera_verify");
        finish();
    }

    @OnClick(R.id.next)
    public void onMBindClicked() {
        // The number is re-read from the view, so a manual correction replaces the recognized
        // value before the lookup and before onBankSelected uses it.
        bankNum = mBankNum.getNumText();
        mPresenter.queryBankByCardNo(bankNum, idCardNo, phoneNumber);
        StatisticsUtils.trackClick(ClickEventNames.clickConfirm, "account_card_add", "account_card_add_camera_verify");
    }

    public void goToBindCardStep2(BindStep1 bindStep1) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bindStep1", bindStep1);
        bundle.putString("userName", userName);
        bundle.putString("idNumber", idCardNo);
        bundle.putString("phoneNumber", phoneNumber);
        bundle.putString("page_Id", "account_card_add_camera_verify");
        startActivity("/usercenter/BindCardStep2Activity",bundle);

    }

    @Subscribe
    public void closeActivity(MessageEvent messageEvent) {
        // Events of other types are ignored, so other bus traffic does not close this screen.
        if ("close_or_refresh".equals(messageEvent.getType())) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        StatisticsUtils.onPageStart(ViewNames.viewAccountCardAddCameraVerify);
        super.onResume();
    }

    @Override
    protected void onPause() {
        StatisticsUtils.onPageEnd(ViewNames.viewAccountCardAddCameraVerify, mPageId, "account_card_add_camera_verify");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy, which matches the registration in initView.
        EventBusUtils.unregister(this);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    public void onBankSelected(BankInfoEntity.DataBean selected) {
        // The card type is passed as a fixed label, together with the number from the last Next
        // tap and the chosen bank's name.
        mPresenter.goToBindStep2(bankNum, selected.getBankname(),"储蓄卡");
    }

    public void finishWithResult() {
        // The event carries the card number, so subscribers can refresh; the same type also closes
        // this screen through closeActivity.
        EventBusUtils.post(new MessageEvent("close_or_refresh", bankNum));
        finish();
    }
}
