/*
 * Add-or-edit form for one delivery address, opened through the router with an optional address
 * bean: with one it pre-fills the fields and later updates that same bean, without one it builds a
 * new bean on save. Text watchers on the input fields copy trimmed values into fields of the
 * activity and turn the save button on only when consignee, phone, region and detail are all
 * present. The region is picked in a dialog that stores province, city and district separately
 * from the displayed text. On save the bean goes to the presenter, and the result handlers send it
 * back to the caller with RESULT_OK.
 */
package com.ixtatia.mall.ui.address;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.dialog.SelectAddressDialog;
import com.ixtatia.mall.ui.address.bean.AddResult;
import com.ixtatia.mall.ui.address.bean.AddressData;
import com.ixtatia.mall.ui.address.bean.City;
import com.ixtatia.mall.ui.address.presenter.AddressPresenter;
import com.ixtatia.mall.util.TextChangeWatcher;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.utils.StringUtils;
import com.ixtatia.mall.utils.ToastUtils;
import com.ixtatia.mall.widget.ContentWithSpaceEditText;

@Route(path = "/address/EditOrAddAddress")
public class EditAddressActivity extends BaseActivity<AddressPresenter> {

    public static final String KEY_ADDRESS = "address";
    /**
     * Opens this screen with request code 100, so the caller's onActivityResult gets the saved
     * address; passing a null address opens it in add mode.
     */
    public static void start(Activity activity, String pageId, AddressData.DataBean address) {
        ARouter.getInstance().build("/address/EditOrAddAddress")
                .withString("page_Id", pageId)
                .withSerializable(KEY_ADDRESS, address)
                .navigation(activity, 100);
    }

    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.consigneeValue)
    EditText mConsignee;
    @BindView(R.id.phoneNumbValue)
    ContentWithSpaceEditText mPhoneNumb;
    @BindView(R.id.regionValue)
    TextView mRegion;
    @BindView(R.id.detailAddressValue)
    TextView mDetailAddress;
    @BindView(R.id.postalValue)
    TextView mPostalCode;
    @BindView(R.id.saveAddress)
    View mSaveAddress;
    @BindView(R.id.defaultValue)
    View mSetDefault;

    /**
     * The bean being edited, or null in add mode; submit fills it, creating it first when adding,
     * and finishWithResult sends it back.
     */
    AddressData.DataBean addressData;
    /**
     * Trimmed field values cached by updateSaveButton; submit reads these cached copies, not the
     * views.
     */
    String consignee;
    String phone;
    String region;
    /**
     * Region parts kept apart from the region text and set either from the edited bean or by the
     * region dialog; submit saves these, never the displayed text.
     */
    String province;
    String city;
    String district;
    String detailAddress;
    String postalCode;
    private SelectAddressDialog regionDialog;
    private boolean isNewAddress;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initView() {
        addressData = (AddressData.DataBean) getIntent().getSerializableExtra(KEY_ADDRESS);
        // The watchers are added before the edit-mode prefill below, so each setText there runs
        // updateSaveButton and fills the cached values and the save button state; with the order
        // reversed they would stay empty until the user typed.
        TextChangeWatcher key = new TextChangeWatcher(this::updateSaveButton);
        mConsignee.addTextChangedListener(key);
        mPhoneNumb.addTextChangedListener(new TextChangeWatcher(this::onPhoneChanged));
        mPostalCode.addTextChangedListener(new TextChangeWatcher(this::onPostalChanged));
        mRegion.addTextChangedListener(key);
        mDetailAddress.addTextChangedListener(key);
        mTitleView.setText(getString(R.string.add_address));
        isNewAddress = addressData == null;
        // New addresses start out selected as default; in edit mode this is replaced by the stored
        // flag.
        mSetDefault.setSelected(true);
        if (!isNewAddress) {
            mTitleView.setText(getString(R.string.edit_address));
            mConsignee.setText(addressData.getReceiverName());
            mPhoneNumb.setText(addressData.getReceiverPhone());
            // Empty parts become empty strings, so a bean with no province, city or district shows
            // just two spaces, which the trim in updateSaveButton turns into an empty region that
            // keeps save disabled.
            mRegion.setText(StringUtils.format("%s %s %s",
                    TextUtils.isEmpty(addressData.getProvince()) ? "" : addressData.getProvince(),
                    TextUtils.isEmpty(addressData.getCity()) ? "" : addressData.getCity(),
                    TextUtils.isEmpty(addressData.getDistrict()) ? "" : addressData.getDistrict()));
            mDetailAddress.setText(addressData.getReceiverAddress());
            // A stored flag of 1 means default; any other value leaves the toggle unselected.
            mSetDefault.setSelected(addressData.getReceiverDefault() == 1);
            mPostalCode.setText(addressData.getReceiverPostnum());
            // Moves the cursor to the end of the pre-filled name.
            mConsignee.setSelection(mConsignee.getText().length());
            province = addressData.getProvince();
            city = addressData.getCity();
            district = addressData.getDistrict();
        }
    }

    private void onPhoneChanged(Editable editable) {
        updateSaveButton(editable);
    }

    private void onPostalChanged(Editable editable) {
        updateSaveButton(editable);
    }

    public void onFocusChanged(View view, boolean focused) {
        if (focused) {
            StatisticsUtils.trackClick(ClickEventNames.clickFocus, mPageId, "account_addr_edit");
        }
    }

    // Saving is only possible once every required field has content
    private void updateSaveButton(Editable editable) {
        // The Editable argument is ignored and every field is read again, so any of the watchers
        // gives the same result; postal code is cached but does not affect whether save is
        // enabled.
        consignee = mConsignee.getText().toString().trim();
        // Spaces that the phone field shows are stripped, so the length check in submit counts
        // characters without spaces.
        phone = mPhoneNumb.getTextWithoutSpace();
        region = mRegion.getText().toString().trim();
        detailAddress = mDetailAddress.getText().toString().trim();
        postalCode = mPostalCode.getText().toString().trim();

        boolean enabled = consignee.length() > 0 && phone.length() > 0 && region.length() > 0 && detailAddress.length() > 0;
        mSaveAddress.setSelected(enabled);
        mSaveAddress.setEnabled(enabled);
    }

    @Override
    public void netError() {

    }

    @OnClick({R.id.back, R.id.regionValue, R.id.saveAddress, R.id.defaultValue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.regionValue:
                // The dialog is created once and reused, so its listener is attached only once.
                if (regionDialog == null) {
                    regionDialog = new SelectAddressDialog();
                    regionDialog.setOnAddressSelectedListener(this::onRegionSelected);
                }
                regionDialog.show(getSupportFragmentManager(), "address");
                break;
            case R.id.saveAddress:
                submit();
                break;
            case R.id.defaultValue:
                // The selected state of this view is the default flag that submit saves.
                mSetDefault.setSelected(!mSetDefault.isSelected());
                break;
        }
    }

    private void onRegionSelected(City prov, City city, City district) {
        province = prov.getCityName();
        this.city = city.getCityName();
        this.district = district.getCityName();
        // The format leaves a trailing space, which the trim in updateSaveButton removes before
        // the emptiness check.
        mRegion.setText(String.format("%s %s %s ", prov.getCityName(), city.getCityName(), district.getCityName()));
    }

    private void submit() {
        // A second tap that DeviceUtils treats as too fast is dropped, so one save is not sent
        // twice.
        if (DeviceUtils.isFastDoubleClick()) {
            return;
        }
        // Checks the phone cached by the last updateSaveButton run; fewer than 11 characters shows
        // a centred toast and nothing is saved.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            Toast toast =Toast.makeText(this, getString(R.string.input_right_phone_number), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0,0);
            toast.show();
            return;
        }
        // Edit mode mutates the bean that came in the intent, so the updated copy is what
        // finishWithResult returns.
        addressData = isNewAddress ? new AddressData.DataBean() : addressData;
        addressData.setReceiverName(consignee);
        addressData.setReceiverPhone(phone);
        addressData.setProvince(province);
        addressData.setCity(city);
        addressData.setDistrict(district);
        addressData.setReceiverAddress(detailAddress);
        // An empty postal code is stored as null, not as an empty string.
        addressData.setReceiverPostnum(TextUtils.isEmpty(postalCode) ? null : postalCode);
        // Selected maps to 1, unselected to 0, the same encoding read in initView.
        addressData.setReceiverDefault(mSetDefault.isSelected() ? 1 : 0);
        // The isNewAddress flag fixed in initView picks the call, even though addressData is no
        // longer null at this point.
        if (isNewAddress) {
            mPresenter.addAddress(addressData);
        } else {
            mPresenter.updateAddress(addressData);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    public void onAddSuccess(AddResult baseEntity) {
        // Stores the id from the response data on the bean, or "0" when the data is null, before
        // the bean is returned.
        addressData.setAddressId(baseEntity.data == null ? String.valueOf(0) : baseEntity.data.toString());
        finishWithResult(baseEntity);
    }

    public void finishWithResult(BaseEntity baseEntity) {
        // Puts the saved bean back into the launching intent under KEY_ADDRESS with RESULT_OK;
        // onBackPressed then closes the screen so the caller receives it.
        Intent intent = getIntent();
        intent.putExtra(KEY_ADDRESS, addressData);
        setResult(Activity.RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void showToast(String msg){
        ToastUtils.showShort(msg);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
