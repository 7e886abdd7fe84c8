/*
 * Activity that shows one image: the layout comes from getLayoutId, initView hands the extra's
 * value to ImageUtil.display, and the back button only finishes the screen.
 */
package com.ixtatia.mall.ui.usercenter;

import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatia.mall.R;
import com.ixtatia.mall.base.SimpleActivity;
import com.ixtatia.mall.utils.ImageUtil;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 截图预览: shows the screenshot whose path or URL comes in the "image_path" extra.
 */
@Route(path = "/activity/screenShotActivity")
public class ScreenshotActivity extends SimpleActivity {

    @BindView(R.id.img_screenshot)
    ImageView mImgScreenshot;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_screenshot;
    }

    @Override
    protected void initView() {
        // Without the extra, getStringExtra gives null, and that null is handed to
        // ImageUtil.display as is.
        ImageUtil.display(getIntent().getStringExtra("image_path"), mImgScreenshot);
    }

    @OnClick(R.id.img_back)
    public void onBackClicked() {
        finish();
    }
}
