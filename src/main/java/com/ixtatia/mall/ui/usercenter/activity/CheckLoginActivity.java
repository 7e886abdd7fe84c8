/*
 * Collects an 11-digit phone number and asks the presenter to check it, after which the presenter
 * is expected to call goToLogin or goToSmsActivity; either screen closes this one by returning
 * RESULT_OK under REQUEST_CODE. The Next button is enabled only while the entered number has
 * exactly 11 characters, and both the button and the keyboard's Next action go through
 * submitPhone. Each resume records page statistics and requests storage and phone-state
 * permissions once per instance if they are missing. Push is initialized on resume when no request
 * is needed, or after every permission in the request is granted.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.igexin.sdk.PushManager;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.ViewNames;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.service.MainIntentService;
import com.ixtatia.mall.service.MainPushService;
import com.ixtatia.mall.ui.main.activity.MainActivity;
import com.ixtatia.mall.ui.usercenter.presenter.CheckLoginPresenter;
import com.ixtatia.mall.ui.usercenter.widget.PhoneInputHelper;
import com.ixtatia.mall.util.TextChangeWatcher;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.ImageUtil;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

@Route(path = "/usercenter/CheckLoginActivity")
public class CheckLoginActivity extends BaseActivity<CheckLoginPresenter> {
    /**
     * Request code matched in onRequestPermissionsResult; it is separate from REQUEST_CODE so
     * permission and screen results cannot be confused.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 1021;
    @BindView(R.id.next)
    TextView mNext;
    @BindView(R.id.phone_num_et)
    EditText mPhoneNumbEt;
    @BindView(R.id.text_phone)
    TextView mTextPhone;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.img_activity)
    ImageView mImgActivity;
    /**
     * Shared by the login and SMS screens, so a RESULT_OK from either one finishes this screen in
     * onActivityResult.
     */
    public static final int REQUEST_CODE = 4632;
    @Inject
    NoClearSPHelper spHelper;
    PhoneInputHelper phoneInputHelper;
    /**
     * True when the intent extra RESET_LOGIN was set; it makes back navigation reopen the main
     * screen on the home tab.
     */
    private boolean resetLogin;
    /**
     * Set before the first permission request so that the extra onResume after the system dialog
     * closes does not ask again.
     */
    private boolean permissionsRequested;

    @Override
    protected void initView() {
        resetLogin = getIntent().getBooleanExtra("RESET_LOGIN", false);
        // The banner image is loaded only when a URL is stored, and R.mipmap.img_activity is
        // passed to the loader alongside it.
        if (!TextUtils.isEmpty(spHelper.getLoginBannerUrl()))
            ImageUtil.display(spHelper.getLoginBannerUrl(), mImgActivity, R.mipmap.img_activity);

        // Starts disabled because the field is empty; onPhoneTextChanged re-enables it once 11
        // characters are present.
        setNextEnabled(false);
        phoneInputHelper = new PhoneInputHelper(mPhoneNumbEt);
        mPhoneNumbEt.addTextChangedListener(new TextChangeWatcher(this::onPhoneTextChanged));
        mPhoneNumbEt.setOnEditorActionListener(this::onEditorAction);
        mPhoneNumbEt.setOnFocusChangeListener(this::onFocusChange);

        // Passes the content root and the Next button to a BaseActivity helper, which keeps the
        // button positioned relative to the soft keyboard.
        buttonBeyondKeyboardLayout(findViewById(android.R.id.content), mNext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_login_main;
    }

    @Override
    public void netError() {

    }

    /**
     * Submits on IME_ACTION_NEXT only while Next is enabled, so the keyboard cannot send a number
     * shorter than 11 digits; returning false on every path lets the default editor handling run
     * as well.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (!mNext.isEnabled()) {
            return false;
        }
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            submitPhone();
        }
        return false;
    }

    public void onFocusChange(View v, boolean hasFocus) {

        if (hasFocus) {
            StatisticsUtils.trackClick(ClickEventNames.clickInput, mPageId, "account_register");
        }
    }

    public void onPhoneTextChanged(Editable e) {
        // The label above the field is hidden, not removed, while the text is empty, so the layout
        // does not shift.
        mTextPhone.setVisibility(TextUtils.isEmpty(e) ? View.INVISIBLE : View.VISIBLE);
        // The length is taken from phoneInputHelper rather than the raw text; for example, 10
        // digits leaves Next disabled and 11 enables it.
        setNextEnabled(phoneInputHelper.getPhoneNumber().length() == 11);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @OnClick({R.id.next, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                submitPhone();
                break;
            case R.id.back:
                // Hides the keyboard before leaving, so it does not stay open over the previous
                // screen.
                DeviceUtils.hideSoftInput(getWindow().getDecorView().getWindowToken());
                onBackPressed();
                break;
        }
    }

    private void submitPhone() {
        // The click is tracked before the double-click check, so even a tap that is then dropped
        // is counted.
        StatisticsUtils.trackClick(ClickEventNames.clickNext, mPageId, "account_register");
        if (DeviceUtils.isFastDoubleClick()) {
            return;
        }

        // The loading dialog stays up until presenter code dismisses it; this class never cancels
        // it.
        showLoadingDialog();
        mPresenter.checkPhone(phoneInputHelper.getPhoneNumber());
    }

    public void goToLogin() {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phoneInputHelper.getPhoneNumber());
        bundle.putString("page_Id", "account_register");
        // The number and the fixed page id travel in the bundle to the login route, and the result
        // comes back under REQUEST_CODE.
        startActivityForResult("/usercenter/LoginActivity", bundle, REQUEST_CODE);
    }

    public void goToSmsActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phoneInputHelper.getPhoneNumber());
        SmsActivity.startForResult(ViewNames.viewAccountRegister, this, bundle, REQUEST_CODE);
    }

    public void setNextEnabled(boolean flag) {
        mNext.setClickable(flag);
        mNext.setEnabled(flag);
    }

    @Override
    protected void onResume() {
        StatisticsUtils.onPageStart(ViewNames.viewAccountRegister);
        super.onResume();
        // Both checks ask the PackageManager for this package, and they are repeated on every
        // resume because the user can change grants in system settings.
        boolean checkSd = getApplication().getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                getPackageName()) == PackageManager.PERMISSION_GRANTED;
        boolean checkDevice = getApplication().getPackageManager().checkPermission(Manifest.permission.READ_PHONE_STATE,
                getPackageName()) == PackageManager.PERMISSION_GRANTED;
        // True only on Android M or later when at least one of the two permissions is missing;
        // below M, install-time grants apply and push starts directly.
        boolean hasPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (!checkSd || !checkDevice);
        if (hasPermission) {
            if (!permissionsRequested) {
                permissionsRequested = true;
                requestStoragePermissions();
            }
        } else {
            PushManager.getInstance().initialize(this.getApplicationContext(), MainPushService.class);
        }
        // Registered on every resume, whatever the permission state.
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), MainIntentService.class);
    }

    @Override
    protected void onPause() {
        StatisticsUtils.onPageEnd("account_register", mPageId, "account_register");
        super.onPause();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as cancel, keeps this screen open so the user can edit the
        // number.
        if ((requestCode == REQUEST_CODE) && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    private void requestStoragePermissions() {
        ActivityCompat.requestPermissions(this,
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE
                }, REQUEST_CODE_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted, and it is ignored. Push starts
        // only if every permission was granted. After a denial, this screen does not ask again.
        if (requestCode == REQUEST_CODE_PERMISSIONS && grantResults.length > 0) {
            boolean granted = true;
            for (int res : grantResults) {
                if (res == PackageManager.PERMISSION_DENIED) {
                    granted = false;
                }
            }
            if (granted) {
                PushManager.getInstance().initialize(this.getApplicationContext(), MainPushService.class);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        StatisticsUtils.trackClick(ClickEventNames.clickBack, mPageId, "account_register");
        if (resetLogin) {
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and removes the screens
            // above it; the type extra selects the home tab.
            int[] flag = {Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    Intent.FLAG_ACTIVITY_SINGLE_TOP, Intent.FLAG_ACTIVITY_NEW_TASK};
            Bundle bundle = new Bundle();
            bundle.putInt("type", MainActivity.homeTabIndex);
            startActivity("/main/MainActivity", flag, bundle);
            finish();
        }
        // The super call still runs after the custom navigation and finish.
        super.onBackPressed();
    }
}
