// Stand-in for the Megvii bank-card scanner screen (face/OCR SDK, not served). There is no camera
// or OCR here: the card number comes only from a test, through setCardNumberForTest(); with one
// the screen writes a plain placeholder card picture (one solid colour, made at run time) and
// returns RESULT_OK with extras "filePath" and "bankNum"; without one it returns RESULT_CANCELED.
// The extras key_isdebuge / key_isallcard are accepted and change nothing.
package com.megvii.demo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BankCardScanActivity extends Activity {
    private static volatile String sCardNumber;

    /** Test hook: the number the next scan reads; that scan uses it up. */
    public static void setCardNumberForTest(String cardNumber) {
        sCardNumber = cardNumber;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String number = sCardNumber;
        sCardNumber = null;
        if (TextUtils.isEmpty(number)) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File file = new File(getCacheDir(), "bankcard.jpg");
        Bitmap bitmap = Bitmap.createBitmap(172, 108, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF5C6BC0);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent data = new Intent();
        data.putExtra("filePath", file.getAbsolutePath());
        data.putExtra("bankNum", number);
        setResult(RESULT_OK, data);
        finish();
    }
}
