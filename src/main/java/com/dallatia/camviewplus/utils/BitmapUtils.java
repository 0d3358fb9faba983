/*
 * Renders a QR code from zxing's BitMatrix into a Bitmap, and writes bitmaps to a PNG in the app's
 * root folder for sharing. The two steps are independent; a caller may pass the QR bitmap straight
 * to bitmap2File.
 */
package com.dallatia.camviewplus.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class BitmapUtils {

    /**
     * Draws content as a QR code. A null character set, error correction level or margin leaves
     * zxing's default; density is the bitmap's density.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrection, String margin, int colorBlack, int colorWhite,
                                            int density) throws WriterException {
        // Only the hints given are set, so zxing keeps its own defaults for the rest; error
        // correction and margin go in as strings, which zxing parses.
        Map<EncodeHintType, Object> hints = new HashMap<>();
        if (characterSet != null) hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        if (errorCorrection != null) hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        if (margin != null) hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        // The array is row-major: column x of row y sits at y * width + x, so x 3, y 2 of a
        // 100-wide code is index 203.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
            }
        }
        // ARGB_8888 keeps each given color's alpha exactly as passed.
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        bitmap.setDensity(density);
        return bitmap;
    }

    /**
     * Writes the bitmap as share.png in the app's root folder, in place of the last one, and returns
     * the file; null when there is no bitmap or it cannot be written.
     */
    public static File bitmap2File(Bitmap bitmap) {
        if (bitmap == null) return null;
        File file = new File(AppFileUtils.rootDir, "share.png");
        // try-with-resources closes the stream even when compress or the write fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
