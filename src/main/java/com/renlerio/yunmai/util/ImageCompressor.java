package com.renlerio.yunmai.util;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Provides common way to resize and compress loaded images.
 */
public class ImageCompressor {

    public static final String SCHEME_CONTENT = "content";
    public static final String SCHEME_FILE = "file";

    public static class CompressOptions {
        public static final int DEFAULT_MAX_WIDTH = 400;
        public static final int DEFAULT_MAX_HEIGHT = 800;
        /**
         * Source image uri.
         */
        public Uri sourceUri;

        /**
         * Target bitmap file (optional).
         */
        public File outputFile;

        /**
         * Maximum resulting image width. If equals 0 and {@link CompressOptions#maxHeight} is not zero
         * the width is derived from the height keeping the aspect ratio; if both are 0 the original
         * image width is preserved.
         */
        public int maxWidth = DEFAULT_MAX_WIDTH;

        /**
         * Maximum resulting image height. If equals 0 and {@link CompressOptions#maxWidth} is not zero
         * the height is derived from the width keeping the aspect ratio; if both are 0 the original
         * image height is preserved.
         */
        public int maxHeight = DEFAULT_MAX_HEIGHT;

        /**
         * {@link Bitmap.CompressFormat} of result image.
         */
        public Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        /**
         * Compression quality.
         */
        public int quality = 30;
    }

    /**
     * Returns null when the uri gives no file path or the file is no image. Otherwise it decodes the image at a
     * power-of-two reduction, then scales it to the exact target size, and writes it out only when
     * outputFile is set.
     */
    public Bitmap compressImage(Context context, CompressOptions compressOptions) {
        Bitmap result;
        String filename = resolveFilePath(context, compressOptions.sourceUri);

        if (filename == null)
            result = null;
        else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This bounds-only pass fills outWidth and outHeight without allocating pixels. The
            // sample size below needs those values.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filename, options);

            int actualWidth = options.outWidth;
            int actualHeight = options.outHeight;

            options.inPurgeable = true;
            // The two calls swap their arguments so each dimension is fitted against the other.
            // For example, a 1200x1600 source with max 400x800 gives a 400x533 target.
            int desiredWidth = calculateTargetSize(compressOptions.maxWidth, compressOptions.maxHeight, actualWidth, actualHeight);
            int desiredHeight = calculateTargetSize(compressOptions.maxHeight, compressOptions.maxWidth, actualHeight, actualWidth);

            options.inJustDecodeBounds = false;
            // For that example the ratios are 3.0 and 3.0, so the sample size is 2 and the decode
            // yields 600x800.
            options.inSampleSize = calculateInSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);
            result = BitmapFactory.decodeFile(filename, options);
            // A file that does not decode gives no image.
            if (result == null)
                return null;

            // Sampling only shrinks by powers of two and never below the target, so a final exact
            // scale is usually needed. The unscaled bitmap is recycled, so callers only ever hold
            // the scaled one.
            if (result.getWidth() > desiredWidth || result.getHeight() > desiredHeight) {
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(result, desiredWidth, desiredHeight, true);
                result.recycle();
                result = scaledBitmap;
            }

            if (compressOptions.outputFile != null) {
                writeBitmap(compressOptions, result);
            }
        }

        return result;
    }

    private void writeBitmap(CompressOptions compressOptions, Bitmap result) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(compressOptions.outputFile);
            result.compress(compressOptions.format, compressOptions.quality, out);
            out.close();
        } catch (IOException e) {
            Logger.logDebug("ImageCompress", e.getMessage());
        }
    }

    /**
     * Returns the largest power of two not above the smaller of the two ratios. This keeps the
     * decoded image at least as large as desired in both dimensions. A source smaller than the
     * target yields 1.
     */
    private static int calculateInSampleSize(int actualWidth, int actualHeight, int desiredWidth, int desiredHeight) {
        double wr = (double) actualWidth / desiredWidth;
        double hr = (double) actualHeight / desiredHeight;
        double ratio = Math.min(wr, hr);
        float n = 1.0f;
        while ((n * 2) <= ratio) {
            n *= 2;
        }

        return (int) n;
    }

    /**
     * Computes one dimension. If both limits are 0, the actual size is kept. If only this one is
     * 0, it follows the other by aspect ratio. If both are set, it shrinks so the other dimension
     * also fits.
     */
    private static int calculateTargetSize(int desired, int stableDesired, int actual, int stableActual) {
        if (desired == 0 && stableDesired == 0) {
            desired = actual;
        } else if (desired == 0) {
            desired = (int) ((double) stableDesired / stableActual * actual);
        } else if (stableDesired != 0) {
            double ration = (double) stableActual / actual;
            if (desired * ration > stableDesired) {
                desired = (int) (stableDesired / ration);
            }
        }
        return desired;
    }

    private String resolveFilePath(Context context, Uri fileUri) {
        String result = null;
        // Only the DATA column of the first row is read. A null cursor or an empty result gives
        // null, as does any scheme other than content or file.
        if (SCHEME_CONTENT.equalsIgnoreCase(fileUri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(fileUri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor == null) {
                return result;
            }
            try {
                if (cursor.moveToNext()) {
                    result = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                }
            } finally {
                cursor.close();
            }
        }
        if (SCHEME_FILE.equalsIgnoreCase(fileUri.getScheme())) {
            result = fileUri.getPath();
        }
        return result;
    }

    public static Bitmap decodeSampledResource(Resources resources,
                                               int resourceId, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resourceId, options);

        // Calculate inSampleSize
        options.inSampleSize = computeSampleSize(options, reqWidth,
                reqHeight);

        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(resources, resourceId, options);
    }

    /**
     * Keeps doubling while both halved dimensions stay above the request, so the result still
     * covers it. For example, 2000x1500 with a 400x300 request gives 4 and decodes to 500x375.
     */
    public static int computeSampleSize(BitmapFactory.Options options,
                                        int reqWidth, int reqHeight) {

        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        Logger.logDebug("inSampleSize", "" + inSampleSize);
        return inSampleSize;
    }

}
