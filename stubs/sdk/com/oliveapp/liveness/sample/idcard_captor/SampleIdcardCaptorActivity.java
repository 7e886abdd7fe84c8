// Stand-in for the OliveApp ID-card capture screen (face/ID SDK, not served). There is no camera:
// it returns at once with RESULT_OK and extra "image", a JPEG of a plain placeholder card made at
// run time in one solid colour (blue for the front, card_type 272; green for the back, 273).
// capture_mode and duration_time are accepted and change nothing.
package com.oliveapp.liveness.sample.idcard_captor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;

public class SampleIdcardCaptorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean back = getIntent().getIntExtra("card_type", 272) == 273;
        Bitmap bitmap = Bitmap.createBitmap(172, 108, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(back ? 0xFF81C784 : 0xFF64B5F6);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        setResult(RESULT_OK, new Intent().putExtra("image", out.toByteArray()));
        finish();
    }
}
