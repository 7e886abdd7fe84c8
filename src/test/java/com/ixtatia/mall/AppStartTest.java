/*
 * Checks that the test run starts the app as AppApplication, that the running application is the
 * one AppApplication.getInstance returns, and that ARouter has loaded the route tables needed to
 * turn a path into its activity.
 */
package com.ixtatia.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.ui.usercenter.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(MallTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsThroughTinkerDelegate() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        assertSame(RuntimeEnvironment.getApplication(), AppApplication.getInstance());

        // ARouter was started and knows the app's route tables
        Postcard postcard = ARouter.getInstance().build("/usercenter/SettingActivity");
        // completion looks the path up in the loaded route tables and fills in the postcard's
        // destination.
        LogisticsCenter.completion(postcard);
        assertEquals(SettingActivity.class, postcard.getDestination());
    }
}
