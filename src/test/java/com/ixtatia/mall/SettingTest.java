/*
 * Opens MainActivity on its mine tab as a signed-in user and follows taps into SettingActivity and
 * AccountManagementActivity, checking each started intent with MallSupport.started. opened taps a
 * view and returns the webview_url extra of the UserLoadH5Activity intent it causes, which is
 * compared with the URLs in ApiModule. After sign-out the old token is written back into
 * preferences and sent to the server, to show the server dropped that session and not only the
 * app.
 */
package com.ixtatia.mall;

import static com.ixtatia.mall.MallSupport.idleUntil;
import static com.ixtatia.mall.MallSupport.launch;
import static com.ixtatia.mall.MallSupport.started;
import static com.ixtatia.mall.MallSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.hotfix.ApplicationDelegate;
import com.ixtatia.mall.ui.main.activity.MainActivity;
import com.ixtatia.mall.ui.main.widget.BottomBar;
import com.ixtatia.mall.ui.usercenter.activity.AccountManagementActivity;
import com.ixtatia.mall.ui.usercenter.activity.ResetPwdSmsActivity;
import com.ixtatia.mall.ui.usercenter.activity.SettingActivity;
import com.ixtatia.mall.ui.usercenter.activity.UserLoadH5Activity;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.prefs.ImplPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** From the "mine" tab: settings (H5 pages, sign-out) and account management. */
@RunWith(MallTestRunner.class)
public class SettingTest {

    private static Activity mineTab() {
        // The "type" extra selects the tab MainActivity opens on.
        return launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("type", MainActivity.mineTabIndex));
    }

    private static String opened(Activity from, int id) {
        tap(from, id);
        return started(UserLoadH5Activity.class).getStringExtra("webview_url");
    }

    @Test
    public void settingsOpenPagesAndSignOutReturnsToMainSignedOut() {
        String token = MallSupport.signIn();
        Activity main = mineTab();
        tap(main, R.id.img_setting);
        // The screen is launched from the intent main actually started, so it gets whatever extras
        // main put on it.
        Activity setting = launch(started(SettingActivity.class));
        assertEquals(ApiModule.registerAgreementUrl, opened(setting, R.id.tv_user_agreement));
        assertEquals(ApiModule.privacyPolicyUrl, opened(setting, R.id.tv_privacy_agreement));
        assertEquals(ApiModule.aboutUsUrl, opened(setting, R.id.tv_about_us));

        // Signing out must finish the settings screen and leave main on its home tab with no user
        // signed in.
        tap(setting, R.id.tv_login_out);
        idleUntil(setting::isFinishing);
        assertFalse(AndroidUtil.checkLogin());
        BottomBar tabs = main.findViewById(R.id.bottom_bar);
        assertEquals(MainActivity.homeTabIndex, tabs.getCurrentItemPosition());
        new ImplPreferencesHelper().setToken(token); // the server no longer knows the old session
        // The call blocks for the first answer, so the check is synchronous; code "1004" is what
        // the server must give for the dropped token.
        assertEquals("1004",
                ApplicationDelegate.getAppComponent().getUserApiService().getUserInfo().blockingFirst().code);
    }

    @Test
    public void accountManagementLeadsToPasswordChange() {
        MallSupport.signIn();
        tap(mineTab(), R.id.img_portrait);
        Activity account = launch(started(AccountManagementActivity.class));
        assertEquals(View.GONE, account.findViewById(R.id.tv_personal_info).getVisibility()); // not certified
        tap(account, R.id.tv_change_password);
        // Only the target of the started intent is checked; the intent itself is not launched.
        started(ResetPwdSmsActivity.class);
    }
}
