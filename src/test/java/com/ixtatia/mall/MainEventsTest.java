package com.ixtatia.mall;

import static com.ixtatia.mall.MallSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.ui.main.activity.MainActivity;
import com.ixtatia.mall.ui.main.presenter.MainPresenter;
import com.ixtatia.mall.ui.main.widget.BottomBar;

import mallserver.MallServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** What the home tab tells the main screen: the cart count, whether it is in front, that it is gone. */
@RunWith(MallTestRunner.class)
public class MainEventsTest {

    @Test
    public void cartTabShowsTheCountOfTheUsersGoods() {
        String token = MallSupport.signIn();
        MallServer.get().addToCart(token, "G1001", "黑色 128G", 2);
        MallServer.get().addToCart(token, "G1002", "蓝色 256G", 1);
        MainActivity main = (MainActivity) MallSupport.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        TextView badge = ((BottomBar) main.findViewById(R.id.bottom_bar)).getTab(MainActivity.cartTabIndex)
                .findViewById(R.id.tv_tab_count);
        idleUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("3", badge.getText().toString());
    }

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
