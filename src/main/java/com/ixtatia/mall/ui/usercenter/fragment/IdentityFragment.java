/*
 * Runs the identity step of authentication as three gated steps: a face liveness check, then a
 * scan of the ID card front, then a scan of the back, with Next enabled only when all three are
 * done. Server progress arrives through showAuthInfo. Scan results come back through
 * onActivityResult, which passes the image bytes to the presenter, and public methods such as
 * showFaceImage, showIdFrontImage and showIdBackImage then set the step flags and views. At
 * start-up, two worker threads fetch scanner licenses and report on the main thread, one through
 * the Handler and one through runOnUiThread. sdkType picks which of two scanner SDKs each capture
 * launches, and it is passed along with each image.
 */
package com.ixtatia.mall.ui.usercenter.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatia.mall.R;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.PageNames;
import com.ixtatia.mall.app.component.FragmentComponent;
import com.ixtatia.mall.base.BaseFragment;
import com.ixtatia.mall.callback.OnButtonClickListener;
import com.ixtatia.mall.ui.usercenter.activity.AuthenticationActivity;
import com.ixtatia.mall.ui.usercenter.presenter.IdentityPresenter;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressBean;
import com.ixtatia.mall.ui.usercenter.bean.MessageEvent;
import com.ixtatia.mall.ui.usercenter.widget.TipDialog;
import com.ixtatia.mall.utils.EventBusUtils;
import com.ixtatia.mall.utils.ImageUtil;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.widget.PermissionDialog;
import com.megvii.idcardlib.IDCardScanActivity;
import com.megvii.livenessdetection.LivenessLicenseManager;
import com.megvii.livenesslib.LivenessActivity;
import com.oliveapp.liveness.sample.idcard_captor.SampleIdcardCaptorActivity;
import com.oliveapp.liveness.sample.liveness.SampleLivenessActivity;

import java.util.UUID;

/**
 * 实名 - 上传人脸、上传身份证
 */
public class IdentityFragment extends BaseFragment<IdentityPresenter> {

    @BindView(R.id.text_face)
    TextView mTextFace;
    @BindView(R.id.img_face)
    ImageView mImgFace;
    @BindView(R.id.img_camera_face)
    ImageView mImgCameraFace;
    @BindView(R.id.text_id_card)
    TextView mTextIdCard;
    @BindView(R.id.img_id_card_font)
    ImageView mImgIdCardFont;
    @BindView(R.id.img_id_card_back)
    ImageView mImgIdCardBack;
    @BindView(R.id.img_camera_font)
    ImageView mImgCameraFont;
    @BindView(R.id.img_camera_back)
    ImageView mImgCameraBack;
    @BindView(R.id.btn_next)
    TextView mBtnNext;
    @BindView(R.id.img_face_success)
    ImageView mImgFaceSuccess;
    @BindView(R.id.img_font_success)
    ImageView mImgFontSuccess;
    @BindView(R.id.img_back_success)
    ImageView mImgBackSuccess;
    @BindView(R.id.layout_root)
    ConstraintLayout mLayoutRoot;

    private Context context;
    /**
     * Request code checked in onRequestPermissionsResult; only the face liveness path asks for the
     * camera permission.
     */
    private static final int requestCodeCameraPermission = 103;

    // 人脸是否已验证
    private boolean faceVerified;
    // 身份证正面是否已上传
    private boolean idFrontUploaded;
    // 身份证反面是否已上传
    private boolean idBackUploaded;
    /**
     * Set by showIdFrontImage and submitIdCardInfo, and read only when submitIdCardInfo forwards
     * them to the presenter.
     */
    private String name;
    private String idNumber;
    /**
     * 人脸检测证书
     */
    private boolean faceLicenseValid;

    /**
     * 身份证识别证书
     */
    private boolean idCardLicenseValid;

    /**
     * onActivityResult tells the three capture results apart by these codes, so they must stay
     * distinct from each other and from requestCodeCameraPermission.
     */
    private final int requestCodeFaceLiveness = 5551;
    private final int requestCodeIdFront = 5552;
    private final int requestCodeIdBack = 5553;
    /**
     * Shared by both license checks: whichever check fails first uses up the single silent retry,
     * and after that every failure of either check shows a TipDialog instead.
     */
    private boolean firstAttempt = true;
    /**
     * 页面初始化 第一次走onResume不做统计，再次进入才做统计
     */
    private boolean firstResume = true;

    /**
     * 接口类型的标识符
     * 1-旷视，其他值走 oliveapp
     */
    private String sdkType = "1";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_identity;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
        // getArguments() must not be null here; a missing or null "authInfo" entry leaves the page
        // in the reset state that showAuthInfo sets up before it returns.
        AuthProgressBean.DataBean progressBean = (AuthProgressBean.DataBean) getArguments().getSerializable("authInfo");
        showAuthInfo(progressBean);

        // Replaces the context stored in onAttach with the host activity, which the intents and
        // license managers then use.
        context = getActivity();
        updateNextButton();

        // Until a check reports success, its capture buttons only show a network error toast.
        startIdCardLicenseCheck();
        startFaceLicenseCheck();
    }

    /**
     * Rebuilds the steps from server progress: everything is reset first, then each step whose
     * flag equals 1 shows its stored image and success mark and unlocks the next capture button;
     * for example isFace=1 and isIdFont=0 enables the front scan but leaves the back scan and Next
     * disabled.
     */
    public void showAuthInfo(AuthProgressBean.DataBean data) {
        resetViews();
        if (data == null)
            return;
        if (data.getIsFace() == 1) {
            ImageUtil.display(this, data.getFaceUrl(), mImgFace, null);
            faceVerified = true;
            mImgFace.setBackgroundResource(R.mipmap.huise);
            mImgCameraFace.setVisibility(View.GONE);
            mImgFaceSuccess.setVisibility(View.VISIBLE);
            // 解锁身份证上传
            mImgCameraFont.setEnabled(true);
            // Static flag on the host activity; resetViews clears it again.
            AuthenticationActivity.sHasLoaded = true;

        }
        if (data.getIsIdFont() == 1) {
            ImageUtil.display(this, data.getFrontUrl(), mImgIdCardFont, null);
            mImgCameraFont.setVisibility(View.GONE);
            mImgFontSuccess.setVisibility(View.VISIBLE);
            // 解锁身份证反面上传
            mImgCameraBack.setEnabled(true);
            idFrontUploaded = true;

        }
        if (data.getIsIdBack() == 1) {
            ImageUtil.display(this, data.getBackUrl(), mImgIdCardBack, null);
            idBackUploaded = true;
            mImgCameraBack.setVisibility(View.GONE);
            mImgBackSuccess.setVisibility(View.VISIBLE);
        }
        updateNextButton();
    }

    /**
     * Returns every step to its not-done state, including the two static flags on
     * AuthenticationActivity, so showAuthInfo can redraw from scratch.
     */
    private void resetViews() {
        AuthenticationActivity.sHasLoaded = false;
        AuthenticationActivity.sIsCompleteInfoShown = false;
        // Front and back capture start disabled; showFaceImage, showIdFrontImage and showAuthInfo
        // re-enable them in step order.
        mImgCameraFont.setEnabled(false);
        mImgCameraBack.setEnabled(false);
        mImgFace.setBackgroundResource(0);
        mImgFace.setImageResource(R.mipmap.gerenxinxi_face);
        mImgIdCardFont.setImageResource(R.mipmap.gerenxinxi_id_font);
        mImgIdCardBack.setImageResource(R.mipmap.gerenxinxi_id_back);
        mImgCameraFace.setVisibility(View.VISIBLE);
        mImgCameraFont.setVisibility(View.VISIBLE);
        mImgCameraBack.setVisibility(View.VISIBLE);
        mImgFaceSuccess.setVisibility(View.GONE);
        mImgFontSuccess.setVisibility(View.GONE);
        mImgBackSuccess.setVisibility(View.GONE);
        faceVerified = false;
        idBackUploaded = false;
        idFrontUploaded = false;
        updateNextButton();
    }

    @OnClick(R.id.img_camera_face)
    public void onMImgCameraFaceClicked() {
        StatisticsUtils.trackClick(ClickEventNames.clickFace, mPageId, PageNames.pageBrowLoanAuthBasic);
        if (!faceLicenseValid){
            showToast(getString(R.string.face_recognition_connection_internet_error));
            return;
        }
        startFaceLiveness();
    }

    @OnClick(R.id.img_camera_font)
    public void onMImgCameraFontClicked() {
        StatisticsUtils.trackClick(ClickEventNames.clickIdFront, mPageId, PageNames.pageBrowLoanAuthBasic);
        if (!idCardLicenseValid){
            showToast(getString(R.string.identity_recognition_connection_internet_error));
            return;
        }

        if (!faceVerified) {
            showToast(getString(R.string.please_first_recognize_face));
            return;
        }
        // Does not launch the scanner itself; startIdFrontCapture does that.
        mPresenter.showFaceAuthHintDialog();
    }

    @OnClick(R.id.img_camera_back)
    public void onMImgCameraBackClicked() {
        // The checks run in order (ID card license, face verified, front uploaded), and the first
        // one that fails shows its toast and stops.
        StatisticsUtils.trackClick(ClickEventNames.clickIdBack, mPageId, PageNames.pageBrowLoanAuthBasic);
        if (!idCardLicenseValid){
            showToast(getString(R.string.identity_recognition_connection_internet_error));
            return;
        }

        if (!faceVerified) {
            showToast(getString(R.string.please_first_recognize_face));
            return;
        }
        if (!idFrontUploaded) {
            showToast(getString(R.string.please_upload_front_of_idCard));
            return;
        }

        if ("1".equals(sdkType)) {
            Intent intent = new Intent(context, IDCardScanActivity.class);
            // Side extra 1 here, against 0 for the front in startIdFrontCapture.
            intent.putExtra("side", 1);
            intent.putExtra("isvertical", false);
            startActivityForResult(intent, requestCodeIdBack);
        } else {
            Intent intent = new Intent(context, SampleIdcardCaptorActivity.class);
            // 反面
            intent.putExtra("card_type", 273);
            intent.putExtra("capture_mode", 16);
            intent.putExtra("duration_time", 10);
            startActivityForResult(intent, requestCodeIdBack);
        }
    }

    @OnClick(R.id.btn_next)
    public void onMBtnNextClicked() {
        // The button is clickable only once updateNextButton has seen all three steps done; a
        // loading dialog is shown before the presenter check.
        StatisticsUtils.trackClick(ClickEventNames.clickNext, mPageId, PageNames.pageBrowLoanAuthBasic);
        showLoadingDialog();
        mPresenter.checkIdentityAuth();
    }

    /**
     * 人脸识别通过
     */
    public void showFaceImage(String url) {
        // Marks the face step done and unlocks the front scan; the image shown is loaded from the
        // URL, not from the captured bytes.
        faceVerified = true;
        ImageUtil.display(this, url, mImgFace, null);

        mImgFace.setBackgroundResource(R.mipmap.huise);
        mImgCameraFace.setVisibility(View.GONE);
        mImgFaceSuccess.setVisibility(View.VISIBLE);
        // 解锁身份证上传
        mImgCameraFont.setEnabled(true);
        updateNextButton();
    }

    /**
     * 保存姓名和身份证号，交给 presenter 校验
     */
    public void submitIdCardInfo(String name, String id, byte[] img, String sdkType) {
        // Overwrites any name and number kept from showIdFrontImage, then passes them with the
        // image and this method's own sdkType argument, not the field, to the presenter dialog.
        this.name = name;
        this.idNumber = id;
        mPresenter.showCheckIdentityDialog(this.name, this.idNumber, img, sdkType);
    }

    /**
     * 身份证正面拍照
     */
    public void startIdFrontCapture(){
        // Same launch choice as the back scan but with front-side extras; the result returns to
        // onActivityResult under requestCodeIdFront.
        if ("1".equals(sdkType)) {
            Intent intent = new Intent(context, IDCardScanActivity.class);
            intent.putExtra("side", 0);
            intent.putExtra("isvertical", false);
            startActivityForResult(intent, requestCodeIdFront);
        } else {
            Intent intent = new Intent(context, SampleIdcardCaptorActivity.class);
            // 正面
            intent.putExtra("card_type", 272);
            intent.putExtra("capture_mode", 16);
            intent.putExtra("duration_time", 10);
            startActivityForResult(intent, requestCodeIdFront);
        }
    }

    /**
     * 身份证照片 - 正面
     */
    public void showIdFrontImage(String name, String id, byte[] img) {
        idFrontUploaded = true;
        // img must not be null, since its length is read; if the bytes cannot be decoded,
        // decodeByteArray returns null and the view is left with no image.
        mImgIdCardFont.setImageBitmap(BitmapFactory.decodeByteArray(img, 0, img.length));
        mImgCameraFont.setVisibility(View.GONE);
        updateNextButton();
        this.name = name;
        this.idNumber = id;

        mImgFontSuccess.setVisibility(View.VISIBLE);
        // 解锁身份证反面上传
        mImgCameraBack.setEnabled(true);
    }

    /**
     * 身份证照片 - 反面
     */
    public void showIdBackImage(byte[] img) {
        // Last of the three steps, so the updateNextButton call below is what normally enables
        // Next.
        idBackUploaded = true;

        mImgIdCardBack.setImageBitmap(BitmapFactory.decodeByteArray(img, 0, img.length));

        mImgCameraBack.setVisibility(View.GONE);
        mImgBackSuccess.setVisibility(View.VISIBLE);
        updateNextButton();
    }

    /**
     * On success, sets the host activity's static flag and posts
     * MessageEvent("authentication_activity", "2") on the event bus; on failure, shows a loading
     * dialog and reloads the identity route.
     */
    public void onAuthResult(boolean success) {
        if (success) {
            AuthenticationActivity.sIsCompleteInfoShown = true;
            EventBusUtils.post(new MessageEvent("authentication_activity", "2"));
        } else {
            showLoadingDialog();
            mPresenter.loadIdentityRoute();
        }
    }

    /**
     * Only place that sets Next's enabled state; every method that changes one of the three flags
     * calls it afterwards.
     */
    private void updateNextButton() {
        if (faceVerified && idFrontUploaded && idBackUploaded) {
            mBtnNext.setEnabled(true);
        } else {
            mBtnNext.setEnabled(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled capture, or one that returns null data, is ignored
        // with no message.
        if (requestCode == requestCodeFaceLiveness && resultCode == -1) {
            // 活体检测结果
            if (data != null) {
                // The liveness screens return their image under the "imagePackge" key; a missing
                // array counts as a failed liveness check.
                byte[] image = data.getByteArrayExtra("imagePackge");
                // 活体检测成功
                if (image != null) {
                    // 校验图片
                    showLoadingDialog();
                    mPresenter.verifyFace(image, sdkType);
                } else {
                    mPresenter.showFaceAuthFailedDialog();
                }
            }
        }

        else if (requestCode == requestCodeIdFront && resultCode == -1) {
            // 身份证正面
            if (data != null) {
                showLoadingDialog();
                // The front image goes to recognizeIdCard and the back to recognizeIdCardImage; a
                // missing "image" extra is passed on as null.
                byte[] img = data.getByteArrayExtra("image");
                mPresenter.recognizeIdCard(img, sdkType);
            }
        }

        else if (requestCode == requestCodeIdBack && resultCode == -1) {
            // 身份证背面
            if (data != null) {
                showLoadingDialog();
                byte[] img = data.getByteArrayExtra("image");
                mPresenter.recognizeIdCardImage(img, sdkType);
            }
        }
    }

    /**
     * 开启识别人脸
     */
    public void startFaceLiveness() {
        // Without the camera permission, only the request is made; once it is granted,
        // onRequestPermissionsResult calls this method again, which then opens the liveness screen
        // picked by sdkType.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA},
                    requestCodeCameraPermission);
        } else {
            if ("1".equals(sdkType)) {
                startActivityForResult(LivenessActivity.class, requestCodeFaceLiveness);
            } else {
                startActivityForResult(SampleLivenessActivity.class, requestCodeFaceLiveness);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == requestCodeCameraPermission) {
            // An empty grantResults, as when the request is interrupted, is handled like a denial
            // and opens the permission dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予，按 sdkType 打开对应的活体检测
                startFaceLiveness();
            } else {
                new PermissionDialog.Builder(getActivity(), new int[]{3}, PageNames.pageBrowLoanAuthBasic)
                        .build().showDialog();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Read at each launch and passed with each captured image, so changing it between a launch and
     * its result sends the new value with the other SDK's image; any value other than "1" selects
     * the second SDK.
     */
    public void setSdkType(String sdkType) {
        this.sdkType = sdkType;
    }

    /**
     * Created without a Looper, so it handles messages on the thread that constructs the fragment;
     * checkFaceLicense sends 1 for a valid license and 2 for a failure.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 联网证书校验通过
                    if (isBinder){
                        faceLicenseValid = true;
                    }
                    break;
                case 2:
                    if (isBinder){
                        // 联网证书校验失败
                        faceLicenseValid = false;
                    }
                    if (firstAttempt){
                        firstAttempt = false;
                        startFaceLicenseCheck();
                    }else {
                        // When detached or hidden no dialog appears, so the face license stays
                        // invalid and the face button keeps showing its toast.
                        if (getActivity() == null || isHidden())
                            return;
                        new TipDialog.Builder(context, getString(R.string.face_recognition_error_please_check),
                                R.mipmap.fail_notic,
                                getString(R.string.reinitialize),
                                new OnButtonClickListener() {
                                    @Override
                                    public void onClick() {
                                        startFaceLicenseCheck();
                                    }
                                }).build().show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void startFaceLicenseCheck(){
        // Runs the blocking network license fetch off the main thread; each call starts a new
        // thread.
        new Thread(() -> checkFaceLicense()).start();
    }

    /**
     * Fetches the license over the network, then counts a positive checkCachedLicense() as valid;
     * any exception is reported the same as a failed check.
     */
    private void checkFaceLicense() {
        com.megvii.licensemanager.Manager livenessSdkManager = new com.megvii.licensemanager.Manager(context);
        LivenessLicenseManager livenessLicenseManager = new LivenessLicenseManager(context);
        livenessSdkManager.registerLicenseManager(livenessLicenseManager);
        try {
            livenessSdkManager.takeLicenseFromNetwork(UUID.randomUUID().toString());
            if (livenessLicenseManager.checkCachedLicense() > 0) {
                handler.sendEmptyMessage(1);
            } else {
                handler.sendEmptyMessage(2);
            }
        } catch (Exception e) {
            handler.sendEmptyMessage(2);
        }
    }

    private void startIdCardLicenseCheck() {
        new Thread(() -> checkIdCardLicense()).start();
    }

    /**
     * Same steps as checkFaceLicense but with the ID card quality license manager, and the result
     * goes through postIdCardLicenseResult rather than the Handler.
     */
    private void checkIdCardLicense() {
        com.megvii.licensemanager.Manager livenessSdkManager = new com.megvii.licensemanager.Manager(context);
        com.megvii.idcardquality.IDCardQualityLicenseManager idcardQualityLicenseManager = new com.megvii.idcardquality.IDCardQualityLicenseManager(context);
        livenessSdkManager.registerLicenseManager(idcardQualityLicenseManager);
        String apikey = UUID.randomUUID().toString();
        try {
            livenessSdkManager.takeLicenseFromNetwork(apikey);
            // 联网证书校验通过
            if (idcardQualityLicenseManager.checkCachedLicense() > 0) {
                postIdCardLicenseResult(true);
            } else {
                // 联网证书校验失败
                postIdCardLicenseResult(false);
            }
        } catch (Exception e) {
            postIdCardLicenseResult(false);
        }
    }

    private void postIdCardLicenseResult(final boolean valid){
        // Called on the worker thread; if the fragment has no activity by then, the result is
        // dropped and idCardLicenseValid keeps its previous value.
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(() -> applyIdCardLicenseResult(valid));
    }

    /**
     * Runs on the UI thread; because firstAttempt is shared with the face check, this failure gets
     * no silent retry if the face check already used it.
     */
    private void applyIdCardLicenseResult(boolean valid){
        if (valid){
            // 联网证书校验通过
            idCardLicenseValid = true;
        }else {
            // 联网证书校验失败
            idCardLicenseValid = false;
            if (firstAttempt){
                firstAttempt = false;
                startIdCardLicenseCheck();
            }else {
                if (getActivity() == null || isHidden())
                    return;
                new TipDialog.Builder(context, getString(R.string.identity_recognition_error_please_check),
                        R.mipmap.fail_notic,
                        getString(R.string.reinitialize),
                        new OnButtonClickListener() {
                            @Override
                            public void onClick() {
                                startIdCardLicenseCheck();
                            }
                        }).build().show();
            }
        }
    }

    @Override
    public synchronized void netError() {
        super.netError();
    }

    @Override
    protected void refresh() {
        // Besides the base refresh, reloads the identity route behind a loading dialog.
        super.refresh();
        showLoadingDialog();
        mPresenter.loadIdentityRoute();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Page statistics follow visibility: hiding ends the page, while showing starts it again
        // and also reloads the identity route.
        if (hidden){
            StatisticsUtils.onPageEnd(PageNames.pageBrowLoanAuthBasic, mPageId, PageNames.pageBrowLoanAuthBasic);
        }else {
            mPresenter.loadIdentityRoute();
            StatisticsUtils.onPageStart(PageNames.pageBrowLoanAuthBasic);
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // The first resume only clears firstResume and logs nothing; later resumes start the page
        // statistic only when visible, and a hidden resume also falls into the else branch, which
        // just keeps firstResume false.
        if (!isHidden() && !firstResume){
            StatisticsUtils.onPageStart(PageNames.pageBrowLoanAuthBasic);
        }else{
            firstResume = false;
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Ends the page statistic only while visible; unlike onResume, there is no first-time
        // skip.
        if (!isHidden()){
            StatisticsUtils.onPageEnd(PageNames.pageBrowLoanAuthBasic, mPageId, PageNames.pageBrowLoanAuthBasic);
        }
    }

}
