/*
 * Drives the update and app-download flows of UserLoadH5Activity. The screen is launched with
 * optional update info parsed from JSON, and the test simulates the storage grant for the request
 * code the screen used. It then checks the offer dialog, the progress dialog and the installer
 * intent. installed() waits for the install intent and reads the package size back through the
 * content resolver, so each successful download is measured in bytes. setUp empties FileProvider's
 * static root cache before every test, so roots resolved in one test do not leak into the next.
 */
package com.ixtatia.mall;

import static com.ixtatia.mall.MallSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.OpenableColumns;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.ui.main.bean.UpdateInfoEntity;
import com.ixtatia.mall.ui.usercenter.activity.UserLoadH5Activity;

import java.util.HashMap;

import mallserver.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A newer version offered, downloaded from the stand-in server with progress, handed to the installer. */
@RunWith(MallTestRunner.class)
@Config(shadows = H5PageTest.PageWebView.class)
public class UpdateTest {

    /**
     * One permission, matching the one-element results array that grant passes to the screen.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void setUp() {
        // each test is a new app process with its own cache folder: FileProvider's per-process roots start empty
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    private UserLoadH5Activity page(String updateInfo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserLoadH5Activity.class)
                .putExtra("webview_url", ApiModule.helpPageUrl);
        // A null argument sends no update_info extra; the tests use this to reach the
        // already-latest toast and the plain H5 page.
        if (updateInfo != null) {
            // Gson maps the JSON onto the bean's fields. For example, isForcedUpdate "1" marks a
            // forced update and "0" an optional one.
            intent.putExtra("update_info", new Gson().fromJson(updateInfo, UpdateInfoEntity.DataBean.class));
        }
        return (UserLoadH5Activity) MallSupport.launch(intent);
    }

    /** The system grants the storage permission the screen asked for with requestCode. */
    private static void grant(UserLoadH5Activity page, int requestCode) {
        // When the screen asked through the system permission activity, that intent is taken off
        // the queue. Otherwise the later polling in installed() would see it first.
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (asked != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(asked.getAction())) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // Granting alone does not call back into the screen, so its callback is invoked by hand
        // with the same request code and a granted result.
        page.onRequestPermissionsResult(requestCode, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
    }

    /** Waits for the installer to be asked; it gets the downloaded package through a content:// URI: its size. */
    private static long installed() {
        Intent[] install = new Intent[1];
        // Each poll consumes a started activity, so anything started before the installer is
        // dropped. The intent is stored in the array because a lambda cannot assign a local.
        idleUntil(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("content", install[0].getData().getScheme()); // a file:// URI can't leave the app (7.0+)
        // The read-grant flag is what lets the installer open the content URI it was given.
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // try-with-resources closes the cursor after the size is read.
        try (Cursor file = RuntimeEnvironment.getApplication().getContentResolver().query(install[0].getData(),
                new String[]{OpenableColumns.SIZE}, null, null, null)) {
            assertTrue(file.moveToFirst());
            // Column 0 is SIZE, the only column asked for.
            return file.getLong(0);
        }
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() {
        // isForcedUpdate "0" makes an optional update, so the offer keeps its cancel button.
        UserLoadH5Activity page = page("{\"isForcedUpdate\":\"0\",\"versionName\":\"2.0.0\",\"updateContent\":\"修复已知问题\","
                + "\"downloadUrl\":\"" + MallServer.get().url() + "/apk/mall-2.0.0.apk\"}");
        grant(page, UserLoadH5Activity.REQUEST_UPDATE_APK);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 2.0.0", text(offer, R.id.tv_update_title));
        assertEquals("修复已知问题", text(offer, R.id.tv_update_content));
        assertEquals(View.VISIBLE, offer.findViewById(R.id.tv_cancel).getVisibility());

        // Confirming replaces the offer with the progress dialog, which becomes the latest dialog.
        offer.findViewById(R.id.tv_confirm).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // 256 * 1024 is 262144 bytes, the package size the download must deliver to the installer.
        assertEquals(256 * 1024, installed());
        assertEquals(100, ((ProgressBar) progress.findViewById(R.id.jjdxm_update_progress_bar)).getProgress());
        assertEquals("100%", text(progress, R.id.jjdxm_update_progress_text));
        // The progress dialog reaches 100 and shows 100% before it closes on completion.
        assertFalse(progress.isShowing());
    }

    @Test
    public void forcedUpdateCanNotBePutOffAndNoneMeansLatest() {
        UserLoadH5Activity page = page("{\"isForcedUpdate\":\"1\",\"versionName\":\"3.0.0\",\"updateContent\":\"\","
                + "\"downloadUrl\":\"" + MallServer.get().url() + "/apk/mall-3.0.0.apk\"}");
        grant(page, UserLoadH5Activity.REQUEST_UPDATE_APK);
        Dialog offer = ShadowDialog.getLatestDialog();
        // A forced update hides cancel, and the back press below leaves the dialog open.
        assertEquals(View.GONE, offer.findViewById(R.id.tv_cancel).getVisibility());
        offer.onBackPressed();
        assertTrue(offer.isShowing());

        // With no update info, the same permission grant ends in the already-latest toast instead
        // of an offer.
        grant(page(null), UserLoadH5Activity.REQUEST_UPDATE_APK);
        assertEquals("当前版本已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pageOffersAnAppThatIsDownloadedOnceStorageIsGranted() {
        UserLoadH5Activity page = page(null);
        UserLoadH5Activity.JsBridge bridge = H5PageTest.bridge(page);
        // The arguments are download URL, package name, display name and version. This URL is not
        // served, which exercises the failure path first.
        bridge.downApp(MallServer.get().url() + "/files/missing.apk", "com.example.helper", "分期助手", "3.1.0");
        // The screen asks for storage before downloading, under REQUEST_DOWNLOAD_APK, not the
        // update request code.
        assertEquals(UserLoadH5Activity.REQUEST_DOWNLOAD_APK, shadowOf(page).getLastRequestedPermission().requestCode);
        grant(page, UserLoadH5Activity.REQUEST_DOWNLOAD_APK);
        // isDownloading is set once storage is granted and cleared when the download ends, whether
        // it succeeded or failed.
        assertTrue(page.isDownloading);
        idleUntil(() -> !page.isDownloading); // not found: nothing to install, the progress closes
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A failed download starts no installer.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        bridge.downApp(MallServer.get().url() + "/apk/helper.apk", "com.example.helper", "分期助手", "3.1.0");
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog is titled with the display name the page passed to downApp.
        assertEquals("分期助手", text(progress, R.id.text_title));
        assertNull(progress.findViewById(R.id.image).getTag(R.id.image_url_tag)); // the page gave no icon
        assertEquals(256 * 1024, installed());
        // After a successful install the flag is cleared as well, so a later downApp call can
        // start again.
        assertFalse(page.isDownloading);
    }
}
