/*
 * Lets the user set a new password in a reset flow. It takes the phone number and SMS code from
 * the launching intent and enables the next button only while the typed password has at least six
 * characters. It then hands the trimmed password, with the phone and code, to the presenter. Taps
 * on next and the keyboard's next action both go through submit. navigateToLogin opens the login
 * route carrying the phone number.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.os.Bundle;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.ui.usercenter.presenter.ResetPwdUpdatePresenter;
import com.ixtatia.mall.util.TextChangeWatcher;
import com.ixtatia.mall.utils.DeviceUtils;

public class ResetPwdUpdateActivity extends BaseActivity<ResetPwdUpdatePresenter> {

	@BindView(R.id.back)
	ImageView back;
	@BindView(R.id.set_pwd_et)
	EditText setPwdEt;

	@BindView(R.id.next)
    TextView next;

	@BindView(R.id.text_password)
	TextView mTextPassword;

	@BindView(R.id.line)
	View mLine;
	@BindView(R.id.verifyLenIcon)
	View mVerifyLenIcon;

	/**
	 * These stay empty when the intent has no extras. If extras exist but lack a key,
	 * Bundle.getString stores null instead.
	 */
	String phone = "";
	String sms = "";

	@Override
	protected void initView()
	{
		Bundle bundle = getIntent().getExtras();
		if (bundle != null)
		{
			phone = bundle.getString("phone");
			sms = bundle.getString("sms");
		}

		// Next starts disabled to match the empty field; onPasswordChanged keeps it in step from
		// then on.
		setNextEnabled(false);
		setPwdEt.addTextChangedListener(new TextChangeWatcher(this::onPasswordChanged));
		setPwdEt.setOnEditorActionListener(this::onPasswordEditorAction);
	}

	private boolean onPasswordEditorAction(TextView v, int actionId, KeyEvent event)
	{
		// Checking isEnabled makes the keyboard path obey the same length rule as the button.
		if (next.isEnabled() && actionId == EditorInfo.IME_ACTION_NEXT)
		{
			submit();
		}
		// Returning false leaves the action unconsumed, so the system still runs its default
		// handling.
		return false;
	}

	public void onPasswordChanged(Editable s)
	{
		mTextPassword.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
		// For example, five characters keep next disabled and the length icon gone, and a sixth
		// enables both.
		boolean verify = s.length() >= 6;
		setNextEnabled(verify);
		mVerifyLenIcon.setVisibility(verify ? View.VISIBLE: View.GONE);
	}

	@Override
	public void inject(ActivityComponent component)
	{
		component.inject(this);
	}

	@OnClick({R.id.back, R.id.next})public void onClick(View v){
        switch (v.getId()) {
            case R.id.back: {
                DeviceUtils.hideSoftInput(getWindow().getDecorView().getWindowToken());
                finish();
            } break;
			case R.id.next:{
				submit();
			}break;
            default:
                break;
        }
    }

    private void submit()
	{
		// A repeat tap in quick succession returns here, so it shows no second loading dialog and
		// sends no second reset request.
		if (DeviceUtils.isFastDoubleClick())
		{
			return;
		}
		showLoadingDialog();
		mPresenter.resetPassword(phone, setPwdEt.getText().toString().trim(), sms);
	}

	public void setNextEnabled(boolean enabled)
	{
		next.setClickable(enabled);
		next.setEnabled(enabled);
	}

	@Override
	public void netError()
	{

	}

	public void navigateToLogin(String phone)
	{
		// Passes the phone number on, tags the caller through page_Id, and starts the route with a
		// request code so a result can come back.
		ARouter.getInstance().build("/usercenter/LoginActivity")
				.withString("phone", phone)
				.withString("page_Id", "reset_pwd_update")
				.navigation(this, 19832);
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_resetpwd_update_layout;
	}

	@Override protected void onDestroy() {
		super.onDestroy();
	}
}
