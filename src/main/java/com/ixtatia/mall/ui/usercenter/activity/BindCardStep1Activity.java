/*
 * First screen of adding a bank card. It shows the user's name and ID number, takes a card number
 * that is typed in or scanned, and hands off to the next step. initView registers for events, asks
 * the presenter for user info (which arrives through showUserInfo), starts the camera icon pulse,
 * and watches the card field so the bank is looked up once seven characters are typed. Next hands
 * the number to the presenter. A scan goes through a chain of permission prompts, then the
 * scanner, then ConfirmBankActivity. A "close_or_refresh" event, such as the one the second step
 * posts after binding, finishes this screen.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.ViewNames;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.ui.usercenter.bean.BankInfoEntity;
import com.ixtatia.mall.ui.usercenter.bean.BindStep1;
import com.ixtatia.mall.ui.usercenter.bean.MessageEvent;
import com.ixtatia.mall.ui.usercenter.bean.UserInfoEntity;
import com.ixtatia.mall.ui.usercenter.presenter.BindCardPresenter;
import com.ixtatia.mall.utils.EventBusUtils;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.widget.ContentWithSpaceEditText;
import com.ixtatia.mall.widget.MarqueeText;
import com.megvii.demo.BankCardScanActivity;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/usercenter/BindCardStep1Activity")
public class BindCardStep1Activity extends BaseActivity<BindCardPresenter> {
    @BindView(R.id.text_bind_name)
    TextView mTextBindName;//姓名
    @BindView(R.id.text_bind_card_number)
    ContentWithSpaceEditText mTextBindCardNumber;//银行卡号栏位
    @BindView(R.id.next)
    TextView mNextButton;//下一步按钮
    @BindView(R.id.text_select_bank)
    TextView mTextSelectBank;//选择银行
    @BindView(R.id.icon_camera)
    ImageView mImageCamera;//扫卡图标
    @BindView(R.id.text_bind_id_card)
    TextView idCardNum;//身份证号
    @BindView(R.id.text_notice)
    MarqueeText textNotice;

    @BindView(R.id.layout_top_notice)
    LinearLayout layoutTopNotice;

    /**
     * The bank lookup in the text watcher fires when the field's text reaches exactly this length.
     */
    public static final int CARD_NUMBER_LENGTH = 7;

    /**
     * Distinct request codes let onActivityResult and onRequestPermissionsResult tell the scan
     * result apart from each of the three permission prompts.
     */
    private static final int REQUEST_CODE_SCAN =100;
    private static final int REQUEST_CODE_READ_STORAGE =101;
    private static final int REQUEST_CODE_WRITE_STORAGE =102;
    private static final int REQUEST_CODE_CAMERA =103;

    /**
     * Card number with the field's spacing removed, captured when Next is tapped. onBankSelected
     * and onBindSuccess reuse it, so it stays empty until the first Next tap.
     */
    private String bindCardNumber = "";
    /**
     * The animator set, handler and runnable are shared by rotateAnimRun and onPause. The runnable
     * reschedules itself on this handler, and onPause removes it to stop the loop.
     */
    AnimatorSet animatorSet;
    Handler handler = new Handler();


    Runnable rotateRunnable;

    /**
     * userName, idCardNo and phoneNumber start empty and are filled only by showUserInfo. They are
     * passed on to the second step and to the confirm screen, so a tap before the user info
     * arrives sends empty strings.
     */
    private String userName = "";
    /**
     * Set in beforeTextChanged to whether the text was shorter than CARD_NUMBER_LENGTH before the
     * edit. The lookup therefore fires only when the field grows into that length, not when it
     * shrinks back to it.
     */
    private boolean canQueryBank = true;

    //获取到的身份证号码
    private String idCardNo = "";
    private String phoneNumber = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_card_step1;
    }

    @Override
    protected void initView() {
        EventBusUtils.register(this);
        // The reply arrives through showUserInfo, which fills the name and ID views and the three
        // user fields.
        mPresenter.loadUserInfo();
        rotateAnimRun(mImageCamera);
        //未弹出过时弹出广告弹窗
        if(!AppApplication.popSet.contains(6)){
            mPresenter.showAdvertisement(6);
        }
        mTextBindCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                canQueryBank = s.length() < CARD_NUMBER_LENGTH;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing the seventh character, the length before the edit is 6, so
                // canQueryBank is true and the new length 7 triggers the query. Deleting from 8
                // back to 7 sets canQueryBank false, so no query is sent.
                if (s.length() == CARD_NUMBER_LENGTH && canQueryBank) {
                    //长度够了就去查银行
                    mPresenter.checkBindCard(mTextBindCardNumber.getTextWithoutSpace());
                }
            }
        });
        // This click listener only records the tap for tracking; text changes are handled by the
        // watcher above.
        mTextBindCardNumber.setOnClickListener(this::onCardNumberClicked);
    }

    /**
     * 输入银行卡号格子点击埋点
     */
    private void onCardNumberClicked(View view) {
        StatisticsUtils.trackClick(ClickEventNames.clickBankCard, mPageId, "account_card_add");
    }

    /**
     * Pulses the view to 1.3 times its size and back, twice, within 300 ms. The first pulse starts
     * one second after the call, and the runnable posts itself again each time it starts the set,
     * so pulses repeat every 2000 ms.
     */
    public void rotateAnimRun(View view) {
        animatorSet = new AnimatorSet();
        ObjectAnimator rotateX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.3f, 1.0f, 1.3f, 1.0f);
        ObjectAnimator rotateY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.3f, 1.0f, 1.3f, 1.0f);
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(rotateX, rotateY);
        rotateRunnable = new Runnable() {
            @Override
            public void run() {
                animatorSet.start();
                handler.postDelayed(this, 2000);
            }
        };
        handler.postDelayed(rotateRunnable, 1000);
    }

    @OnClick(R.id.icon_name_notice)
    public void onMIconNameNoticeClicked() {
        mPresenter.showBindNoticeDialog();
    }

    @OnClick(R.id.icon_camera)
    public void onMIconCameraClicked() {

        // If a permission is missing, checkPermissions opens a prompt and returns false. The scan
        // then starts from onRequestPermissionsResult once the chain is granted.
        if (checkPermissions()) {

            launchCardScan();
        }
    }

    /**
     * 启动扫卡界面
     */
    public void launchCardScan() {
        Intent intent = new Intent(this, BankCardScanActivity.class);
        intent.putExtra("key_isdebuge", false);//是否开启调试
        intent.putExtra("key_isallcard", true);//识别全卡
        // The scanner's result comes back in onActivityResult under REQUEST_CODE_SCAN.
        startActivityForResult(intent, REQUEST_CODE_SCAN);
        //扫卡点击埋点
        StatisticsUtils.trackClick(ClickEventNames.clickCamera, mPageId, "account_card_add");
    }

    @OnClick(R.id.text_pay_agreement)
    public void onMAgreementClicked() {
        mPresenter.openServiceAgreement();
        //点击付款协议埋点
        StatisticsUtils.trackClick(ClickEventNames.clickProtocol, mPageId, "account_card_add");
    }

    @OnClick(R.id.img_back)
    public void backClick() {
        //返回按钮点击埋点
        StatisticsUtils.trackClick(ClickEventNames.clickBack, mPageId, "account_card_add");
        finish();
    }

    @OnClick(R.id.text_select_bank)
    public void showBankList() {
        //点击支持哪些银行埋点
        StatisticsUtils.trackClick(ClickEventNames.clickBankList, mPageId, "account_card_add");
        // Opens the supported-bank list as a web page in UserLoadH5Activity, passing a title, a
        // no_title flag and the list URL.
        Bundle bundle = new Bundle();
        bundle.putString("activity_title", getString(R.string.title_support_bank));
        bundle.putBoolean("no_title", true);
        bundle.putString("webview_url", ApiModule.bankListUrl);
        startActivity(UserLoadH5Activity.class, bundle);
    }


    /**
     * 点击下一步
     */
    @OnClick(R.id.next)
    public void onMBindClicked() {
        // The number is stored without the spacing the field displays, and the same value goes to
        // the presenter.
        bindCardNumber = mTextBindCardNumber.getTextWithoutSpace();
        mPresenter.queryBankByCardNo(bindCardNumber, idCardNo, phoneNumber);
        //点击下一步埋点
        StatisticsUtils.trackClick(ClickEventNames.clickNext, mPageId, "account_card_add");
    }

    /**
     * These keys must match the ones BindCardStep2Activity.initView reads: bindStep1, userName,
     * idNumber and phoneNumber.
     */
    public void navigateToBindStep2(BindStep1 bindStep1) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bindStep1", bindStep1);
        bundle.putString("userName", userName);
        bundle.putString("idNumber", idCardNo);
        bundle.putString("phoneNumber", phoneNumber);
        //将页面 id 传递给下个页面
        bundle.putString("page_Id", "account_card_add");
        startActivity("/usercenter/BindCardStep2Activity", bundle);
    }


    /**
     * Finishes on any "close_or_refresh" event, including the one
     * BindCardStep2Activity.finishAfterBind posts and the one onBindSuccess posts itself. Other
     * event types are ignored.
     */
    @Subscribe
    public void closeActivity(MessageEvent event) {
        if ("close_or_refresh".equals(event.getType())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView. Without it the bus would keep a reference to
        // this destroyed screen and keep delivering events to it.
        EventBusUtils.unregister(this);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    public void onBankSelected(BankInfoEntity.DataBean bankInfo) {
        // Uses the number stored by the last Next tap together with the chosen bank's name, and
        // always passes the same fixed card type string.
        mPresenter.goToBindStep2(bindCardNumber, bankInfo.getBankname(), "储蓄卡");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan is handled; any other request code or result does nothing beyond
        // the superclass call.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            String filePath = data.getStringExtra("filePath");
            String bankNumber = data.getStringExtra("bankNum");

            //调转到确认银行卡的页面
            Bundle bundle = new Bundle();
            // The scanned number and image path are forwarded unchecked to ConfirmBankActivity,
            // together with the user details from showUserInfo.
            bundle.putString("bankNum", bankNumber);
            bundle.putString("filePath", filePath);
            bundle.putString("idCardNo", idCardNo);
            bundle.putString("username", userName);
            bundle.putString("phoneNumber", phoneNumber);
            bundle.putString("page_Id", "account_card_add");
            startActivity("/usercenter/ConfirmBankActivity", bundle);
        }
    }

    @Override
    public void netError() {

    }

    /**
     * Checks write storage, then read storage, then camera. It stops at the first one that is
     * denied and requests just that one, so at most one prompt is open at a time. It returns true
     * only when all three are already granted.
     */
    private boolean checkPermissions() {


        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_STORAGE);
            return false;
        }
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_READ_STORAGE);
            return false;
        }

        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);

            return false;
        }
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // A storage grant runs checkPermissions again before the scan, a camera grant launches the
        // scan directly, and a denial only shows a toast. Empty grantResults, as after an
        // interrupted prompt, counts as denied.
        switch (requestCode) {
            case REQUEST_CODE_READ_STORAGE:
                try {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Calling checkPermissions again prompts for the next missing permission,
                        // or returns true so the scan launches when none remain.
                        if (checkPermissions()) launchCardScan();
                    } else {
                        Toast.makeText(this, "请打开存储读写权限，确保APP正常运行", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                }

                break;
            case REQUEST_CODE_WRITE_STORAGE:
                try {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (checkPermissions()) launchCardScan();
                    } else {
                        Toast.makeText(this, "请打开存储读写权限，确保APP正常运行", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                }

                break;
            case REQUEST_CODE_CAMERA:
                try {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        launchCardScan();
                    } else {
                        Toast.makeText(this, "没有摄像头权限我什么都做不了哦!", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the runnable stops the pulse loop while the screen is not in the foreground.
        if (handler != null) {
            handler.removeCallbacks(rotateRunnable);
        }
        //页面埋点
        StatisticsUtils.onPageEnd(ViewNames.viewAccountCardAdd, mPageId, "account_card_add");
    }

    /**
     * 显示银行卡验证声明
     */
    public void showNameNotice() {
        mPresenter.showBankCheckDialog();
    }

    /**
     * Page start is logged before super.onResume and page end in onPause; both use
     * viewAccountCardAdd so they pair.
     */
    @Override
    protected void onResume() {
        //页面埋点
        StatisticsUtils.onPageStart(ViewNames.viewAccountCardAdd);
        super.onResume();
    }

    /**
     * Fills the three user fields that navigateToBindStep2 and onActivityResult pass on. When
     * getData() is null, nothing changes and the fields keep their previous values.
     */
    public void showUserInfo(UserInfoEntity entity) {
        if (entity.getData() != null) {
            userName = entity.getData().getName();
            idCardNo = entity.getData().getIdCardNo();
            phoneNumber = entity.getData().getPhoneNum();
            mTextBindName.setText(userName);
            idCardNum.setText(idCardNo);
        }
    }

    /**
     * Posts the stored card number with the close event. This screen is itself subscribed, so
     * closeActivity receives the same event.
     */
    public void onBindSuccess() {
        EventBusUtils.post(new MessageEvent("close_or_refresh", bindCardNumber));
        finish();
    }
}
