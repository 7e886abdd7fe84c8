package com.ixtatia.mall;

import static com.ixtatia.mall.MallSupport.idleUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.ui.main.activity.MainActivity;
import com.ixtatia.mall.ui.main.presenter.MainPresenter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** What the home tab tells the main screen: whether it is in front, that it is gone. */
@RunWith(MallTestRunner.class)
public class MainEventsTest {

    @Test
    public void homePopupWaitsForTheHomeTabAndTheBusIsLeftWithIt() {
        AppApplication.popSet.clear(); // a new process asks for the popup again
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class)
                .create().start().postCreate(null).resume();
        main.pause().stop(); // the user leaves before the popup arrives
        idleUntil(() -> AppApplication.popSet.contains(MainPresenter.HOME_POPUP_TYPE));
        assertNull(ShadowDialog.getLatestDialog());

        main.restart().resume();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertTrue(popup.findViewById(R.id.img_action) != null);

        assertTrue(EventBus.getDefault().isRegistered(main.get()));
        main.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(main.get()));
    }
}
