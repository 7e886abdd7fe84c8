/*
 * Starts the app from its launcher intent with native graphics on a fixed 360x640dp xhdpi screen,
 * visiting the splash, the guide, the main home tab and the sign-in screen the mine tab starts. At
 * each step save draws the activity's decor view into a bitmap and writes it as a PNG. The order
 * is needed: the splash must finish before startNext can take the guide, and the guide's start
 * button must be clicked before main exists.
 */
package com.ixtatia.mall;

import static com.ixtatia.mall.MallSupport.idleUntil;
import static com.ixtatia.mall.MallSupport.startNext;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ixtatia.mall.ui.main.activity.MainActivity;
import com.ixtatia.mall.ui.main.widget.BottomBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): boots the app from its launcher against the stand-in mall server,
 * as a first start does, and saves what each screen it reaches shows to target/screens/.
 */
@RunWith(MallTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = MallSupport.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        save(splash, "1-splash");
        idleUntil(splash::isFinishing);
        Activity guide = startNext();
        save(guide, "2-guide");
        guide.findViewById(R.id.btn_start).performClick();
        Activity main = startNext();
        // Three seconds for the home tab's requests to answer, so the saved image shows loaded
        // content.
        MallSupport.settle(3000);
        save(main, "3-main-home");
        // "mine" needs a signed-in user: a first start is sent to sign in
        BottomBar bar = main.findViewById(R.id.bottom_bar);
        bar.getTab(MainActivity.mineTabIndex).performClick();
        save(startNext(), "4-sign-in");
    }

    private static void save(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out; with a zero width or height createBitmap
        // throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and mkdirs leaves an existing
        // directory as it is.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/screens/" + name + ".png (" + activity.getClass().getSimpleName() + ")");
    }
}
