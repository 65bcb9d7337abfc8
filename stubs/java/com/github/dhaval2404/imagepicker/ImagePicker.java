// Stand-in for the ImagePicker library (com.github.dhaval2404.imagepicker), which no registry here serves:
// only the members this app calls. The picked image comes back to the caller's onActivityResult as a
// file:// Uri of a JPEG in the app's cache, scaled to fit maxResultSize and compressed under compress's size.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

public class ImagePicker {
    public static final int RESULT_ERROR = 64;
    static final int REQUEST_CODE = 2404;
    static final String EXTRA_ERROR = "extra.error";
    static final String EXTRA_MAX_SIZE_KB = "extra.image_max_size";
    static final String EXTRA_MAX_WIDTH = "extra.max_width";
    static final String EXTRA_MAX_HEIGHT = "extra.max_height";

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static String getError(Intent data) {
        String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
        return error != null ? error : "Unknown Error!";
    }

    public static class Builder {
        private final Activity activity;
        private int maxSizeKb;
        private int maxWidth;
        private int maxHeight;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** Accepted; this stand-in has no crop screen, so the whole picked image is returned. */
        public Builder crop() {
            return this;
        }

        public Builder compress(int maxSizeKb) {
            this.maxSizeKb = maxSizeKb;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            this.maxWidth = width;
            this.maxHeight = height;
            return this;
        }

        public void start() {
            // This goes straight to the gallery; the library first offers camera or gallery unless
            // one is set.
            activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class)
                    .putExtra(EXTRA_MAX_SIZE_KB, maxSizeKb)
                    .putExtra(EXTRA_MAX_WIDTH, maxWidth)
                    .putExtra(EXTRA_MAX_HEIGHT, maxHeight), REQUEST_CODE);
        }
    }
}
