/*
 * Collects two emergency contacts and saves them through the presenter. Every edit in the four
 * text fields and every relation picked reruns updateSaveButton, which enables Save only when all
 * six inputs are filled. Save then sends the trimmed texts and the chosen relation strings,
 * showing a loading dialog that onLinkmanSaved or showToast closes. Relation choices come from two
 * string arrays read in initView, and a picked index is kept for each contact.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.PageNames;
import com.ixtatia.mall.app.ViewNames;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.ui.usercenter.presenter.UrgentLinkmanPresenter;
import com.ixtatia.mall.ui.usercenter.widget.CheckDialog;
import com.ixtatia.mall.util.TextChangeWatcher;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.ResourceUtils;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

/**
 * 紧急联系人: a relative and one other contact, each with name, phone and relation. Saving ends the
 * screen with RESULT_OK.
 */
@Route(path = "/usercenter/UrgentLinkmanActivity")
public class UrgentLinkmanActivity extends BaseActivity<UrgentLinkmanPresenter> {

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.edt_relative_name)
    EditText mEdtRelativeName;
    @BindView(R.id.edt_relative_phone)
    EditText mEdtRelativePhone;
    @BindView(R.id.tv_relative_relation)
    TextView mTvRelativeRelation;
    @BindView(R.id.edt_other_name)
    EditText mEdtOtherName;
    @BindView(R.id.edt_other_phone)
    EditText mEdtOtherPhone;
    @BindView(R.id.tv_other_relation)
    TextView mTvOtherRelation;
    @BindView(R.id.btn_save)
    TextView mBtnSave;

    @Inject
    NoClearSPHelper spHelper;

    /**
     * Empty until initView loads the resource arrays, so they are never null.
     */
    private String[] relativeRelations = new String[0];
    private String[] otherRelations = new String[0];
    /** Index into the arrays above; -1 while nothing is chosen. */
    private int relativeRelation = -1;
    private int otherRelation = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_urgent_linkman;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("紧急联系人");
        relativeRelations = ResourceUtils.getStringArray(R.array.relative_relation_array);
        otherRelations = ResourceUtils.getStringArray(R.array.other_relation_array);
        // One watcher serves all four fields; the edited text itself is ignored and everything is
        // rechecked.
        TextChangeWatcher watcher = new TextChangeWatcher(this::onInputChanged);
        mEdtRelativeName.addTextChangedListener(watcher);
        mEdtRelativePhone.addTextChangedListener(watcher);
        mEdtOtherName.addTextChangedListener(watcher);
        mEdtOtherPhone.addTextChangedListener(watcher);
        // Save starts disabled, since no relation is chosen yet.
        updateSaveButton();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    private void onInputChanged(Editable editable) {
        updateSaveButton();
    }

    /**
     * Save needs both names, both phones of 11 digits and both relations.
     */
    private void updateSaveButton() {
        // Only the trimmed length of a phone is checked: "12345678901" passes, while "123 4567
        // 8901" fails with 13 characters, because inner spaces stay.
        mBtnSave.setEnabled(!TextUtils.isEmpty(text(mEdtRelativeName)) && !TextUtils.isEmpty(text(mEdtOtherName))
                && text(mEdtRelativePhone).length() == 11 && text(mEdtOtherPhone).length() == 11
                && relativeRelation >= 0 && otherRelation >= 0);
    }

    /**
     * Trims surrounding spaces, so a name made only of spaces counts as empty.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    @OnClick(R.id.img_back)
    public void onMImgBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.tv_relative_relation)
    public void onMTvRelativeRelationClicked() {
        // The dialog gets the current index to highlight, -1 before any choice; its callback
        // stores the picked index, shows its text and rechecks Save.
        new CheckDialog.CheckDialogBuilder(this, relativeRelations, which -> {
            relativeRelation = which;
            mTvRelativeRelation.setText(relativeRelations[which]);
            updateSaveButton();
        }).highlightItem(relativeRelation).build().show();
    }

    @OnClick(R.id.tv_other_relation)
    public void onMTvOtherRelationClicked() {
        // Same flow for the second contact, using otherRelations and otherRelation.
        new CheckDialog.CheckDialogBuilder(this, otherRelations, which -> {
            otherRelation = which;
            mTvOtherRelation.setText(otherRelations[which]);
            updateSaveButton();
        }).highlightItem(otherRelation).build().show();
    }

    @OnClick(R.id.btn_save)
    public void onMBtnSaveClicked() {
        StatisticsUtils.trackClick(ClickEventNames.clickContact, mPageId, PageNames.pageBrowLoanAuthCreditContact);
        if (DeviceUtils.isFastDoubleClick()) return;
        showLoadingDialog();
        // The indexes are 0 or more here, since Save is enabled only once both relations are
        // chosen; the relation text is sent, not the index.
        mPresenter.saveLinkman(text(mEdtRelativeName), text(mEdtRelativePhone), relativeRelations[relativeRelation],
                text(mEdtOtherName), text(mEdtOtherPhone), otherRelations[otherRelation]);
    }

    public void onLinkmanSaved() {
        // The loading dialog from Save is closed before the screen finishes with RESULT_OK.
        cancelLoadingDialog();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showToast(String msg) {
        // Any message also closes the loading dialog opened by Save.
        super.showToast(msg);
        cancelLoadingDialog();
    }

    @Override
    protected void onResume() {
        StatisticsUtils.onPageStart(ViewNames.viewBrowLoanAuthCreditContact);
        super.onResume();
    }

    @Override
    protected void onPause() {
        // The page-end event carries the page ids and pairs with the start event sent in onResume.
        StatisticsUtils.onPageEnd(ViewNames.viewBrowLoanAuthCreditContact, mPageId, PageNames.pageBrowLoanAuthCreditContact);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        StatisticsUtils.trackClick(ClickEventNames.clickBack, mPageId, PageNames.pageBrowLoanAuthCreditContact);
        super.onBackPressed();
    }
}
