// Stand-in for SiliCompressor (com.iceteck.silicompressorr, not served): re-encodes an image file as
// a smaller JPEG. The picture is decoded with an inSampleSize that brings its longer side to at
// most MAX_SIDE pixels, then written at JPEG quality 80 as IMG_<time>.jpg inside the destination
// folder (created when missing). compress returns the new file's path, or null when the image
// can't be decoded or written.
package com.iceteck.silicompressorr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SiliCompressor {
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    private SiliCompressor() {
    }

    @NonNull
    public static SiliCompressor with(@NonNull Context context) {
        return new SiliCompressor();
    }

    @Nullable
    public String compress(@NonNull String imagePath, @NonNull File destination) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(imagePath, options);
        int longerSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        while (longerSide / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = decode(imagePath, options);
        if (bitmap == null) {
            return null;
        }
        if (!destination.isDirectory() && !destination.mkdirs()) {
            bitmap.recycle();
            return null;
        }
        String name = "IMG_" + System.currentTimeMillis();
        File output = new File(destination, name + ".jpg");
        for (int i = 1; output.exists(); i++) {
            output = new File(destination, name + "_" + i + ".jpg");
        }
        try (OutputStream stream = new FileOutputStream(output)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
        return output.getAbsolutePath();
    }

    private static Bitmap decode(String imagePath, BitmapFactory.Options options) {
        try (InputStream stream = new FileInputStream(imagePath)) {
            return BitmapFactory.decodeStream(stream, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
