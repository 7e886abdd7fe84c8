package com.ixtatia.mall;

import static com.ixtatia.mall.MallSupport.idleUntil;
import static com.ixtatia.mall.MallSupport.startNext;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixtatia.mall.ui.main.activity.MainActivity;
import com.ixtatia.mall.ui.main.activity.NavigationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(MallTestRunner.class)
public class StartTest {

    @Test
    public void launcherLeadsThroughGuideToMain() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = MallSupport.launch(launch);
        idleUntil(splash::isFinishing);

        Activity guide = startNext();
        assertTrue(guide instanceof NavigationActivity);
        guide.findViewById(R.id.btn_start).performClick();
        assertTrue(startNext() instanceof MainActivity);
    }
}
