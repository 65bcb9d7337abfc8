// Plain stand-in for android-gif-drawable (pl.droidsonroids.gif), whose GifDrawable needs a native library that no
// JVM host can load: only the members this app calls. It draws the GIF's first frame, decoded by the platform's
// BitmapFactory; it does not animate.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends BitmapDrawable {
    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        super(res, decode(res, id));
    }

    private static Bitmap decode(Resources res, int id) throws IOException {
        try (InputStream in = res.openRawResource(id)) {
            Bitmap frame = BitmapFactory.decodeStream(in);
            if (frame == null) {
                throw new IOException("Not a GIF the platform can decode: " + res.getResourceName(id));
            }
            return frame;
        }
    }
}
