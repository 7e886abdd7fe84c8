/*
 * Shows a server error screen with its image laid out under a translucent status bar. When the
 * intent's imageUrl extra holds text, it shows that text in the time line.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtatia.mall.R;
import com.ixtatia.mall.base.SimpleActivity;
import com.ixtatia.mall.widget.statusbarcompat.StatusBarCompat;

public class ServerErrorActivity extends SimpleActivity
{
	@BindView(R.id.image)
	ImageView mImageView;

	@Override
	protected int getLayoutId()
	{
		return R.layout.server_error;
	}

	@Override
	protected void initView()
	{
		TextView textView = findViewById(R.id.text_time);
        // The text view keeps its layout visibility unless the extra is non-empty, in which case
        // the text is set and the view is shown.
        if (getIntent() != null) {
            String time = getIntent().getStringExtra("imageUrl");
            if (!TextUtils.isEmpty(time)) {
                textView.setText(time);
                textView.setVisibility(View.VISIBLE);
            }
        }
	}

	private AnimationDrawable loadFrameAnimation(ImageView imageView, int id) {
        imageView .setImageResource(id);
        return (AnimationDrawable)imageView.getDrawable();
    }


	@Override
	protected void setStatusBar()
	{
		StatusBarCompat.translucentStatusBar(this, true, mImageView, true);
	}
}
