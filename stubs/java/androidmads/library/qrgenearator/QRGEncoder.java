// Stand-in for the QRGenerator library (androidmads.library.qrgenearator), which no registry here serves:
// only the members this app calls. The QR code itself is made by ZXing core.
package androidmads.library.qrgenearator;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

public class QRGEncoder {
    private final String data;
    private final int dimension;
    private int colorBlack = Color.BLACK;
    private int colorWhite = Color.WHITE;

    /** The app passes only QRGContents.Type.TEXT (data encoded as given) and a null bundle. */
    public QRGEncoder(String data, Bundle bundle, String type, int dimension) {
        // The bundle and type are ignored in this stub; the library itself formats the data
        // according to the type.
        this.data = data;
        this.dimension = dimension;
    }

    /** Colour of the dark modules. */
    public void setColorBlack(int color) {
        colorBlack = color;
    }

    /** Colour of the light modules and the quiet zone. */
    public void setColorWhite(int color) {
        colorWhite = color;
    }

    public Bitmap getBitmap() throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, dimension, dimension,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
