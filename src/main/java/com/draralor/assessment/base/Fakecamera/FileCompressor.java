package com.draralor.assessment.base.Fakecamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scales photos down to at most MAX_SIZE pixels a side (in powers of two) and keeps JPEG copies in the app's files.
 */
public class FileCompressor {
    private static final int MAX_SIZE = 640;
    private static final int QUALITY = 75;
    private final Context context;

    public FileCompressor(Context context) {
        this.context = context;
    }

    public Bitmap compressToBitmap(File imageFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
    }

    public File compressToFile(File imageFile) throws IOException {
        File folder = new File(context.getFilesDir(), "compressed");
        folder.mkdirs();
        File compressed = new File(folder, imageFile.getName());
        FileOutputStream out = new FileOutputStream(compressed);
        try {
            compressToBitmap(imageFile).compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            out.close();
        }
        return compressed;
    }
}
