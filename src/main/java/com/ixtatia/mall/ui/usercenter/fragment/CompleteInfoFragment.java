/*
 * Collects a borrower's address, education, marital status, length of residence, occupation and
 * employer, enables the save button once all six are filled, and sends them to the presenter. Six
 * flags track completion: text watchers, choice dialogs and the occupation picker's result each
 * set one flag and then call updateSaveButton. In edit mode the fields are prefilled from the
 * userData argument and saving calls modifyUserInfo; otherwise saving calls submitUserInfo.
 * Location fields are shared through static AppApplication fields, and saving waits up to three
 * taps for a map coordinate.
 */
package com.ixtatia.mall.ui.usercenter.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatia.mall.R;
import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.PageNames;
import com.ixtatia.mall.app.component.FragmentComponent;
import com.ixtatia.mall.base.LocationFragment;
import com.ixtatia.mall.ui.usercenter.activity.AuthenticationActivity;
import com.ixtatia.mall.ui.usercenter.activity.ChooseVocationActivity;
import com.ixtatia.mall.ui.usercenter.bean.MessageEvent;
import com.ixtatia.mall.ui.usercenter.bean.UserInfoBean;
import com.ixtatia.mall.ui.usercenter.widget.CheckDialog;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.EventBusUtils;
import com.ixtatia.mall.utils.ResourceUtils;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.widget.PermissionDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompleteInfoFragment extends LocationFragment {

    public static final String TAG = "CompleteInfoFragment";
    @BindView(R.id.edt_address)
    EditText mEdtAddress;
    @BindView(R.id.tv_education)
    TextView mTvEducation;
    @BindView(R.id.layout_education)
    LinearLayout mLayoutEducation;
    @BindView(R.id.tv_reside_duration)
    TextView mTvResideDuration;
    @BindView(R.id.layout_reside_duration)
    LinearLayout mLayoutResideDuration;
    @BindView(R.id.tv_marital_status)
    TextView mTvMaritalStatus;
    @BindView(R.id.layout_marital_status)
    LinearLayout mLayoutMaritalStatus;
    @BindView(R.id.btn_save)
    TextView mBtnSave;
    @BindView(R.id.tv_vocation_status)
    TextView mTvVocationStatus;
    @BindView(R.id.layout_vocation_status)
    LinearLayout mLayoutVocationStatus;
    @BindView(R.id.layout_content)
    LinearLayout mLayoutContent;
    @BindView(R.id.edt_company)
    EditText mEdtCompany;
    @BindView(R.id.layout_company)
    LinearLayout mLayoutCompany;
    @BindView(R.id.layout_current_address)
    LinearLayout mLayoutCurrentAddress;

    /**
     * Completion flags, one per required field. updateSaveButton enables saving only when all six
     * are true.
     */
    private boolean addressFilled;
    private boolean educationSelected;
    private boolean resideDurationSelected;
    private boolean maritalStatusSelected;
    private boolean companyFilled;
    private boolean vocationFilled;
    /**
     * These stay empty until initView loads the string arrays, so option lookups must happen after
     * initView.
     */
    private String[] educationOptions = new String[0];
    private String[] maritalStatusOptions = new String[0];
    private String[] resideDurationOptions = new String[0];
    /**
     * Codes are 1-based positions in the matching option array. A code of 0, as in a fresh
     * fragment, means nothing has been chosen.
     */
    private int educationCode;
    private int maritalStatusCode;
    private int resideDurationCode;
    private boolean isEditMode;
    /**
     * Lets onResume skip page tracking on the first resume.
     */
    private boolean firstResume = true;

    /**
     * isEditMode is read in initView and on save, so this must be set before the view is created
     * for prefilling and the edit layout to apply.
     */
    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    @Override
    protected void initView() {
        educationOptions = ResourceUtils.getStringArray(R.array.education_array);
        maritalStatusOptions = ResourceUtils.getStringArray(R.array.marital_array);
        resideDurationOptions = ResourceUtils.getStringArray(R.array.reside_array);
        setSaveEnabled(false);
        // Watchers are attached before any text is set below, so prefilled text also updates the
        // address and company flags.
        setEmojiFilters();
        addTextWatchers();
        // The company name is prefilled from userData in both modes; initView fills the other
        // fields only in edit mode.
        UserInfoBean.DataBean resultBean = null;
        if (getArguments() != null) {
            resultBean = (UserInfoBean.DataBean) getArguments().getSerializable("userData");
            if (resultBean != null) {
                if (!TextUtils.isEmpty(resultBean.getCustomerCompanyVO().getCompanyName())) {
                    mEdtCompany.setText(resultBean.getCustomerCompanyVO().getCompanyName());
                }
            }
        }
        if (isEditMode) {
            ((LinearLayout.LayoutParams) mLayoutContent.getLayoutParams()).topMargin = DeviceUtils.dip2px(6.0F);
            if (resultBean != null) {
                fillFromUserInfo(resultBean);
            }
        }
        // Building the permission dialog here lets the save path show it later.
        permissionDialog = new PermissionDialog.Builder(getActivity(), new int[]{5},
                PageNames.pageBrowLoanAuthInfo).build();

        // Closing the dialog ends tracking for the permission popup page that the save path
        // starts.
        permissionDialog.setOnDismissListener(dialog -> {
            StatisticsUtils.onPageEnd(PageNames.pageBrowLoanAuthPopupLimits, PageNames.pageBrowLoanAuthInfo, PageNames.pageBrowLoanAuthPopupLimits);
        });
        // Registering delivers any sticky MessageEvent immediately; see receiveEvent.
        EventBusUtils.register(this);
    }

    /**
     * When shown, the fragment sets the info-shown and loaded static flags on the host activity
     * and starts page tracking. When hidden, it ends page tracking.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            AuthenticationActivity.sIsCompleteInfoShown = true;
            AuthenticationActivity.sHasLoaded = true;
            StatisticsUtils.onPageStart(PageNames.pageBrowLoanAuthInfo);
        } else {
            StatisticsUtils.onPageEnd(PageNames.pageBrowLoanAuthInfo, mPageId, PageNames.pageBrowLoanAuthInfo);
        }
    }

    private void setEmojiFilters() {
        mEdtAddress.setFilters(new InputFilter[]{AndroidUtil.getEmojiFilter()});
        mEdtCompany.setFilters(new InputFilter[]{AndroidUtil.getEmojiFilter()});
    }

    /**
     * Copies the server's location fields into static AppApplication fields, where the save path
     * reads them, and maps each stored code to its option label. Example: educationCode 2 shows
     * educationOptions[1], while a code of 0 leaves that label and flag as they were. Occupation
     * counts as filled only when both a name and an id are present.
     */
    public void fillFromUserInfo(UserInfoBean.DataBean userData) {

        if (userData != null) {
            String companyName, address;
            address = userData.getCustomerAddressVO().getAddress();
            AppApplication.mapCoordinate = userData.getCustomerAddressVO().getMapCoordinate();
            AppApplication.provinceName = userData.getCustomerAddressVO().getProvinceName();
            AppApplication.cityName = userData.getCustomerAddressVO().getCityName();
            AppApplication.cityAreaName = userData.getCustomerAddressVO().getCityAreaName();
            resideDurationCode = userData.getCustomerAddressVO().getLiveTime();
            educationCode = userData.getCustomerInfoVO().getEducationCode();
            maritalStatusCode =userData.getCustomerInfoVO().getIfMarriage();
            vocationId = userData.getCustomerCompanyVO().getProfessionId();
            vocationName = userData.getCustomerCompanyVO().getCompanyIndustryName();
            companyIndustry = userData.getCustomerCompanyVO().getCompanyIndustry();
            companyName = userData.getCustomerCompanyVO().getCompanyName();

            if (!TextUtils.isEmpty(address)) {
                mEdtAddress.setText(address);
                // Moves the cursor to the end of the prefilled address.
                mEdtAddress.setSelection(mEdtAddress.getText().length());
                addressFilled = true;
            }

            if (educationCode > 0) {
                mTvEducation.setText(educationOptions[educationCode - 1]);
                educationSelected = true;
            }

            if (resideDurationCode > 0) {
                mTvResideDuration.setText(resideDurationOptions[resideDurationCode - 1]);
                resideDurationSelected = true;
            }

            if (maritalStatusCode > 0) {
                mTvMaritalStatus.setText(maritalStatusOptions[maritalStatusCode - 1]);
                maritalStatusSelected = true;
            }

            if (!TextUtils.isEmpty(vocationName) && !TextUtils.isEmpty(vocationId)) {
                mTvVocationStatus.setText(vocationName);
                vocationFilled = true;
            }

            if (!TextUtils.isEmpty(companyName)) {
                mEdtCompany.setText(companyName);
                companyFilled = true;
            }
            updateSaveButton();
        }


    }

    /**
     * Both watchers trim the text before checking it, so text made only of spaces leaves the field
     * unfilled.
     */
    private void addTextWatchers() {

        mEdtAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                addressFilled = !TextUtils.isEmpty(s.toString().trim());
                updateSaveButton();
            }
        });

        mEdtCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                companyFilled = !TextUtils.isEmpty(s.toString().trim());
                updateSaveButton();
            }
        });
    }

    private void setSaveEnabled(boolean enable) {
        mBtnSave.setEnabled(enable);
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complete_info;
    }

    /**
     * The dialog highlights the current choice at educationCode - 1, which is -1 when nothing has
     * been picked yet.
     */
    @OnClick(R.id.layout_education)
    public void onMLayoutEducationClicked() {
        hideKeyboard();
        new CheckDialog.CheckDialogBuilder(getContext(), educationOptions,
                which -> selectEducation(which)).highlightItem(educationCode - 1).build().show();
        StatisticsUtils.trackClick(ClickEventNames.clickEducation, mPageId, PageNames.pageBrowLoanAuthInfo);
    }

    /**
     * which is the 0-based dialog index, and the stored code adds one, so the first option becomes
     * code 1.
     */
    private void selectEducation(int which) {
        mTvEducation.setText(educationOptions[which]);
        educationCode = which + 1;
        educationSelected = true;
        updateSaveButton();
    }

    @OnClick(R.id.layout_marital_status)
    public void onMLayoutMaritalStatusClicked() {
        hideKeyboard();
        new CheckDialog.CheckDialogBuilder(getContext(), maritalStatusOptions,
                which -> selectMaritalStatus(which)).highlightItem(maritalStatusCode - 1).build().show();
        StatisticsUtils.trackClick(ClickEventNames.clickMarriage, mPageId, PageNames.pageBrowLoanAuthInfo);
    }

    /**
     * Uses the same 0-based to 1-based mapping as selectEducation.
     */
    private void selectMaritalStatus(int which) {
        mTvMaritalStatus.setText(maritalStatusOptions[which]);
        maritalStatusCode = which + 1;
        maritalStatusSelected = true;
        updateSaveButton();
    }

    @OnClick(R.id.layout_reside_duration)
    public void onMLayoutResideDurationClicked() {
        hideKeyboard();
        new CheckDialog.CheckDialogBuilder(getContext(), resideDurationOptions,
                which -> selectResideDuration(which)).highlightItem(resideDurationCode - 1).build().show();
        StatisticsUtils.trackClick(ClickEventNames.clickLor, mPageId, PageNames.pageBrowLoanAuthInfo);
    }

    /**
     * Created in initView and shown from the save path while no coordinate is known.
     */
    private PermissionDialog permissionDialog;

    private void selectResideDuration(int which) {
        mTvResideDuration.setText(resideDurationOptions[which]);
        resideDurationCode = which + 1;
        resideDurationSelected = true;
        updateSaveButton();
    }

    /**
     * onActivityResult matches this request code to recognise the occupation picker's result.
     */
    private final int vocationRequestCode = 0x1618;

    /**
     * 职业
     */
    private String vocationId = "";

    /**
     * 工作单位所属行业
     */
    private String companyIndustry = "";

    /**
     * 职业
     */
    private String vocationName = "";

    /**
     * A previous occupation is passed to the picker only when its id is longer than three
     * characters. The page id is always passed.
     */
    @OnClick(R.id.layout_vocation_status)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(vocationId) && vocationId.length() > 3) {
            bundle.putString("vocationId", vocationId);
            bundle.putString("vocationName", vocationName);
        }
        bundle.putString("page_Id", PageNames.pageBrowLoanAuthInfo);
        startActivityForResult(ChooseVocationActivity.class, bundle, vocationRequestCode);
        StatisticsUtils.trackClick(ClickEventNames.clickIndustry, mPageId, PageNames.pageBrowLoanAuthInfo);
    }

    /**
     * Only requestCode and a non-null Intent are checked, not resultCode. Each extra replaces the
     * stored value only when it is non-empty, so empty extras keep earlier values, yet
     * vocationFilled still becomes true.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == vocationRequestCode && data != null) {
            vocationName = TextUtils.isEmpty(data.getStringExtra("vocationName")) ? vocationName
                    : data.getStringExtra("vocationName");
            mTvVocationStatus.setText(vocationName);
            companyIndustry = TextUtils.isEmpty(data.getStringExtra("companyIndustry")) ? companyIndustry
                    : data.getStringExtra("companyIndustry");
            vocationId = TextUtils.isEmpty(data.getStringExtra("vocationId")) ? vocationId
                    : data.getStringExtra("vocationId");
            vocationFilled = true;
            updateSaveButton();
        }
    }

    /**
     * Runs after every flag change; any single false flag disables the button.
     */
    private void updateSaveButton() {
        if (addressFilled && educationSelected && maritalStatusSelected && resideDurationSelected && companyFilled
                && vocationFilled) {
            setSaveEnabled(true);
        } else {
            setSaveEnabled(false);
        }
    }

    /**
     * Counts save taps spent waiting for a location; after three taps, saving proceeds without
     * one.
     */
    private int locationRetryCount = 0;

    @OnClick(R.id.btn_save)
    public void onMBtnSaveClicked() {
        StatisticsUtils.trackClick(ClickEventNames.clickNext, mPageId, PageNames.pageBrowLoanAuthInfo);
        // With no coordinate, each of the first three taps asks for permissions, starts a location
        // fetch, shows the permission dialog and stops. Example: the count goes 1, 2, 3 on taps
        // one to three. On the fourth tap 3 < 3 is false, so the form is sent even with an empty
        // coordinate.
        if (TextUtils.isEmpty(AppApplication.mapCoordinate) && locationRetryCount < 3) {
            locationRetryCount++;
            checkPermissions(needPermissions);
            // getLocation runs whether or not checkPermissions returns true.
            getLocation();
            permissionDialog.showDialog();
            StatisticsUtils.onPageStart(PageNames.pageBrowLoanAuthPopupLimits);
            return;
        }
        // Null location fields become empty strings before they are passed to the presenter.
        if (AppApplication.mapCoordinate == null) {
            AppApplication.mapCoordinate = "";
        }
        if (AppApplication.provinceName == null) {
            AppApplication.provinceName = "";
        }
        if (AppApplication.cityName == null) {
            AppApplication.cityName = "";
        }
        if (AppApplication.cityAreaName == null) {
            AppApplication.cityAreaName = "";
        }

        showLoadingDialog();
        // Both calls take the same arguments in the same order; only the presenter method differs
        // by mode.
        if (isEditMode) {
            mPresenter.modifyUserInfo(educationCode, maritalStatusCode,
                    resideDurationCode, mEdtAddress.getText().toString().trim(), AppApplication.provinceName,
                    AppApplication.cityName, AppApplication.cityAreaName, vocationId,
                    companyIndustry, vocationName, mEdtCompany.getText().toString().trim());
        } else {
            mPresenter.submitUserInfo(educationCode, maritalStatusCode,
                    resideDurationCode, mEdtAddress.getText().toString().trim(), AppApplication.provinceName,
                    AppApplication.cityName, AppApplication.cityAreaName, vocationId,
                    companyIndustry, vocationName, mEdtCompany.getText().toString().trim());
        }
    }

    /**
     * Marks the credit step as shown on the host activity. In first-time mode it posts an
     * authentication_activity event carrying 3; in edit mode it closes the activity.
     */
    public void finishAuthentication() {
        AuthenticationActivity.sIsCreditShown = true;

        if (!isEditMode) {
            EventBusUtils.post(new MessageEvent("authentication_activity", "3"));
        } else {
            getActivity().finish();
        }
    }

    /**
     * The subscriber is sticky and runs on the main thread, so an event posted before registration
     * still arrives once initView registers. An event whose type equals TAG fetches a location
     * only if checkPermissions reports the permissions granted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEvent(MessageEvent event) {
        String eventType = event.getType();
        if (TAG.equals(eventType)) {
            if (checkPermissions(needPermissions)) {
                getLocation();
            }
        }
    }

    /**
     * Overridden with an empty body, so this fragment takes no action on network errors.
     */
    @Override
    public void netError() {

    }

    @Override
    public void onDestroyView() {
        // Unregisters before the base teardown, matching the registration in initView.
        EventBusUtils.unregister(this);
        super.onDestroyView();
    }

    public void hideKeyboard() {
        // Any exception is swallowed, so a failure to hide the keyboard never reaches the caller.
        try {
            if (getActivity() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard only when a focused view with a window token exists.
                if (inputMethodManager.isActive()
                        && getActivity().getCurrentFocus() != null
                        && getActivity().getCurrentFocus().getWindowToken() != null) {
                    inputMethodManager.hideSoftInputFromWindow(getActivity()
                            .getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only clears firstResume. Later resumes while visible restart the page
        // tracking that onPause ended.
        if (!isHidden() && !firstResume) {
            StatisticsUtils.onPageStart(PageNames.pageBrowLoanAuthInfo);
        } else {
            firstResume = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a visible fragment ends tracking, matching onResume and onHiddenChanged.
        if (!isHidden()) {
            StatisticsUtils.onPageEnd(PageNames.pageBrowLoanAuthInfo, mPageId, PageNames.pageBrowLoanAuthInfo);
        }
    }
}
