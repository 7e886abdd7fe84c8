/*
 * Reads a route path typed into one text field and, when the go button is pressed, passes it to
 * startActivity from SimpleActivity after a basic shape check; the layout supplies both views and
 * the binding class wires the click.
 */
package com.ixtatia.mall.ui.main.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatia.mall.R;
import com.ixtatia.mall.base.SimpleActivity;
import com.ixtatia.mall.utils.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 测试页面跳转 (reached from the guide page): opens the ARouter path typed in.
 */
@Route(path = "/main/TestSkipActivity")
public class TestSkipActivity extends SimpleActivity {

    @BindView(R.id.et_path)
    EditText mEtPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_skip;
    }

    @Override
    protected void initView() {
    }

    @OnClick(R.id.btn_go)
    public void onGoClicked() {
        String path = mEtPath.getText().toString().trim();
        // Blank input, or a path without a leading slash, shows the hint and stops; for example
        // "main/TestSkipActivity" is refused.
        if (TextUtils.isEmpty(path) || !path.startsWith("/")) {
            ToastUtils.showShort(getString(R.string.test_skip_hint));
            return;
        }
        startActivity(path);
    }
}
