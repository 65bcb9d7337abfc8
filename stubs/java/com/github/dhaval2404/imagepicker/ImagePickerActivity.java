// Stand-in for the ImagePicker library (com.github.dhaval2404.imagepicker), which no registry here serves:
// the helper activity that lets the user pick an image (ACTION_GET_CONTENT), writes it as a JPEG into the
// app's cache and returns Uri.fromFile of it.
// Manifest: <activity android:name="com.github.dhaval2404.imagepicker.ImagePickerActivity"
//           android:exported="false" android:theme="@android:style/Theme.Translucent.NoTitleBar" />
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Goes straight to the system content picker with no camera path, unlike the library, which by
 * default first asks whether to use the camera or the gallery. The pick, decode, scaling and JPEG
 * steps all run in onActivityResult, which then finishes with RESULT_OK, RESULT_CANCELED or
 * RESULT_ERROR.
 */
public class ImagePickerActivity extends Activity {
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE), PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
        } else {
            try {
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(save(data.getData()))));
            } catch (Exception e) {
                setResult(ImagePicker.RESULT_ERROR, new Intent().putExtra(ImagePicker.EXTRA_ERROR, e.getMessage()));
            }
        }
        finish();
    }

    private File save(Uri source) throws IOException {
        Intent options = getIntent();
        int maxWidth = options.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0);
        int maxHeight = options.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0);
        int maxBytes = options.getIntExtra(ImagePicker.EXTRA_MAX_SIZE_KB, 0) * 1024;

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        // Decode at the largest power-of-two reduction that still covers the maximum size, then scale down.
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (maxWidth > 0 && maxHeight > 0
                && (bounds.outWidth / (decode.inSampleSize * 2) >= maxWidth
                || bounds.outHeight / (decode.inSampleSize * 2) >= maxHeight)) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, decode);
        }
        if (bitmap == null) {
            throw new IOException("The picked file is not an image.");
        }
        if (maxWidth > 0 && maxHeight > 0 && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
            float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        int quality = 95;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, jpeg);
        while (maxBytes > 0 && jpeg.size() > maxBytes && quality > 10) {
            quality -= 10;
            jpeg.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, jpeg);
        }
        File file = new File(getCacheDir(), "image_picker_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            jpeg.writeTo(out);
        }
        return file;
    }
}
