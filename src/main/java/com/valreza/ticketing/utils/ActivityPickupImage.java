package com.valreza.ticketing.utils;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Perform pick from the gallery or capture a photo using supplied camera with auto-resize into max size of 920.
 */
public class ActivityPickupImage extends FragmentActivity {

    // Directory name to store captured images and videos
    static public String FOLDER_NAME = null;

    // Pickup from gallery request code
    private static final int REQUEST_CODE_GALLERY = 123;

    // Pickup from camera request code
    private static final int REQUEST_CODE_CAMERA = 456;

    // All images resize will be with max value of 920
    private static final int MAX_SIZE_FILE = 920;

    /**
     * Only one listener of each kind is held; each fromGallery or fromCamera call replaces the
     * previous one, and a null argument clears it.
     */
    private OnGalleryResult mOnGalleryResult = null;
    private OnCameraResult mOnCameraResult = null;

    /**
     * Set only by fromCamera and read back in handleResultCamera, so a camera result arriving
     * without a prior fromCamera call hits a null here and is swallowed by the catch.
     */
    Uri mImageUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Apply default settings
        if (FOLDER_NAME == null) {
            // FOLDER_NAME is static, so this runs once per process; the first activity created
            // decides the folder for every later MediaFileOutput call.
            try {
                PackageManager lPackageManager = getPackageManager();
                ApplicationInfo lApplicationInfo = getApplicationInfo();
                CharSequence lApplicationName = null;

                lApplicationName = lPackageManager.getApplicationLabel(lApplicationInfo);

                // Spaces are stripped so the label can serve as a single directory name, e.g. "My
                // App" becomes "MyApp".
                FOLDER_NAME = lApplicationName.toString().replace(" ", "");
            } catch (Exception e) {
                // Fallback name when the label cannot be read, so FOLDER_NAME is never left null
                // after onCreate.
                FOLDER_NAME = "ActivityPickupImage";
            }
        }
    }

    /**
     * This method will run the task to pickup image from gallery
     *
     * @param pListener Callback interface
     */
    public void fromGallery(OnGalleryResult pListener) {
        mOnGalleryResult = pListener;
        // The listener is stored before this check, so passing null both cancels a pending
        // callback and starts no picker.
        if (pListener == null) {
            return;
        }

        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhoto, REQUEST_CODE_GALLERY);
    }

    /**
     * This method will run image capturing task using camera
     *
     * @param pListener Callback interface
     */
    public void fromCamera(OnCameraResult pListener) {
        mOnCameraResult = pListener;
        if (pListener == null) {
            return;
        }

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If the pictures folder cannot be created this is null and the camera gets no output
        // target; handleResultCamera then fails on the null Uri and reports nothing.
        mImageUri = MediaFileOutput.getOutputMediaUri(MediaFileOutput.MEDIA_TYPE_IMAGE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
        startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA);
    }

    /**
     * Process image capture/pick result
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks are dropped silently; no listener is called.
        if (resultCode == RESULT_OK) {

            if (requestCode == REQUEST_CODE_GALLERY) {
                handleResultGallery(data);
            }

            if (requestCode == REQUEST_CODE_CAMERA) {
                handleResultCamera();
            }
        }
    }

    /**
     * Process result when image pickup from gallery
     *
     * @param data Received metadata for the selected image
     */
    private void handleResultGallery(Intent data) {
        try {
            Uri lSelectedImage = data.getData();
            String[] lFilePathColumn = {MediaStore.Images.Media.DATA};
            // Relies on the DATA column giving a readable file path; if the cursor is empty or the
            // column holds null, the resulting exception is caught and no callback fires.
            Cursor lCursor = getContentResolver().query(lSelectedImage, lFilePathColumn, null, null, null);
            lCursor.moveToFirst();
            int colIndex = lCursor.getColumnIndex(lFilePathColumn[0]);
            String lPickedImagePath = lCursor.getString(colIndex);
            lCursor.close();

            if (mOnGalleryResult != null) {
                // The picked gallery image is left in place; only a resized copy is passed on.
                File lResizedFile = resize(new File(lPickedImagePath), MAX_SIZE_FILE);
                if (lResizedFile != null && lResizedFile.exists()) {
                    mOnGalleryResult.onGalleryResult(lResizedFile.getAbsolutePath(), lResizedFile);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method will be called once the image was captured from camera.
     * This will resize the image and return the output file in the listener.
     * Original file will be deleted to save space
     */
    private void handleResultCamera() {
        try {
            String lImagePath = mImageUri.getPath();
            File lOriginalImage = new File(lImagePath);

            if (mOnCameraResult != null) {
                // Without a listener nothing is resized and the full-size capture stays on disk.
                File lResizedFile = resize(lOriginalImage, MAX_SIZE_FILE);
                if (lResizedFile != null && lResizedFile.exists()) {
                    mOnCameraResult.onCameraResult(lResizedFile.getAbsolutePath(), lResizedFile);

                    // Delete the original file
                    if (lOriginalImage.delete()) {
                        Log.i("ActivityPickupImage", "Original file was deleted");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Take an image file, perform resize with keeping the ratio and return the resized file
     *
     * @param inOriginalFile Original image file
     * @param inMAX_SIZE Max size of the longer side of the resized file, keeping the ratio of the original file.
     * @return resized file of the supplied file
     */
    public static File resize(File inOriginalFile, int inMAX_SIZE) {
        int lDesiredWidth, lDesiredHeight;

        // Null is the only failure signal; callers check for it before using the file.
        if (inOriginalFile == null || !inOriginalFile.exists()) {
            Log.e("ActivityPickupImage", "Original file does not exists");
            return null;
        }

        try {
            // Decodes the whole image at full resolution before scaling, so very large images can
            // run out of memory; that error is not an Exception and is not caught here.
            Bitmap lOriginalBitmap = BitmapFactory.decodeFile(inOriginalFile.getAbsolutePath());

            // Get the original size
            int lWidth = lOriginalBitmap.getWidth();
            int lHeight = lOriginalBitmap.getHeight();

            // Calculate the width and height based in the ration without changing the ratio
            if (lHeight > lWidth) {
                lDesiredWidth = (int) (((float) lWidth / (float) lHeight) * inMAX_SIZE);
                lDesiredHeight = inMAX_SIZE;
            } else if (lWidth > lHeight) {
                lDesiredWidth = inMAX_SIZE;
                lDesiredHeight = (int) (((float) lHeight / (float) lWidth) * inMAX_SIZE);
            } else if (lHeight == lWidth) {
                lDesiredWidth = inMAX_SIZE;
                lDesiredHeight = inMAX_SIZE;
            } else {
                // Reachable only if the comparisons above all fail, which int values never do.
                lDesiredWidth = -1;
                lDesiredHeight = -1;
            }

            // Read the image rotation angle
            ExifInterface lExifInterface = new ExifInterface(inOriginalFile.getAbsolutePath());
            // Missing orientation is read as normal, leaving the matrix as identity.
            int lImageRotation = lExifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Matrix lMatrix = new Matrix();

            // Only the three pure rotations are handled; mirrored orientations are written
            // unchanged.
            if (lImageRotation == ExifInterface.ORIENTATION_ROTATE_180) {
                lMatrix.postRotate(180);
            } else if (lImageRotation == ExifInterface.ORIENTATION_ROTATE_90) {
                lMatrix.postRotate(90);
            } else if (lImageRotation == ExifInterface.ORIENTATION_ROTATE_270) {
                lMatrix.postRotate(270);
            }

            Bitmap lScaledBitmap = Bitmap.createScaledBitmap(lOriginalBitmap, lDesiredWidth, lDesiredHeight, false);

            // Rotation is applied after scaling, so a 90 or 270 rotation swaps the output width
            // and height.
            Bitmap lScaledRotatedBitmap = Bitmap.createBitmap(lScaledBitmap, 0, 0, lDesiredWidth, lDesiredHeight, lMatrix, false);

            // Names are second-precision timestamps, so two images written within the same second
            // map to the same path and the later one overwrites the earlier.
            Uri lNewFilePath = MediaFileOutput.getOutputMediaUri(MediaFileOutput.MEDIA_TYPE_IMAGE);
            File lNewFile = null;

            if (lNewFilePath != null && lNewFilePath.getPath() != null) {
                // Create the destination file
                lNewFile = new File(lNewFilePath.getPath());
                FileOutputStream out = new FileOutputStream(lNewFile);
                // Always re-encoded as JPEG at quality 90, whatever the source format.
                lScaledRotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
                out.close();
                lScaledRotatedBitmap.recycle();
            } else {
                Log.e("ActivityPickupImage", "Failed to create the destination file");
                return null;
            }

            return lNewFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Callback interface when pickup an image from gallery
     */
    public interface OnGalleryResult {
        /**
         * @param inFilePath Absolute path of the resized image
         * @param inResizedFile Resized image file
         */
        void onGalleryResult(String inFilePath, File inResizedFile);
    }

    /**
     * Callback interface when captureing image from camera
     */
    public interface OnCameraResult {
        /**
         * @param inFilePath Absolute path of the resized image
         * @param inResizedFile Resized image file
         */
        void onCameraResult(String inFilePath, File inResizedFile);
    }

    /**
     * Utility class to create file path to store media files
     */
    static class MediaFileOutput {
        /**
         * These values choose the file prefix and extension in getOutputMediaUri; any other value
         * returns null.
         */
        public static final int MEDIA_TYPE_IMAGE = 1;
        public static final int MEDIA_TYPE_VIDEO = 2;

        /** Create a file Uri for saving an image or video */
        public static Uri getOutputMediaUri(int type) {
            // To be safe, you should check that the SDCard is mounted
            // using Environment.getExternalStorageState() before doing this.

            File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), FOLDER_NAME);
            // This location works best if you want the created images to be shared
            // between applications and persist after your app has been uninstalled.

            // Create the storage directory if it does not exist
            if (!mediaStorageDir.exists()){
                // Returns null rather than throwing; every caller must handle a null Uri.
                if (!mediaStorageDir.mkdirs()){
                    Log.d("ActivityPickupImage", "Failed to create directory: " + FOLDER_NAME);
                    return null;
                }
            }

            // Create a media file name
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(new Date());
            File mediaFile;
            if (type == MEDIA_TYPE_IMAGE){
                mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                        "IMG_"+ timeStamp + ".jpg");
            } else if(type == MEDIA_TYPE_VIDEO) {
                mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                        "VID_"+ timeStamp + ".mp4");
            } else {
                return null;
            }

            return Uri.fromFile(mediaFile);
        }
    }
}
