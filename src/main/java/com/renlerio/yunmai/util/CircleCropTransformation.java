/*
 * Glide transformation class with a static helper that turns any bitmap into a circular one.
 * circleCrop takes the centered square of the source and paints it as a filled circle onto a
 * size-by-size ARGB_8888 bitmap, taken from Glide's pool when one is available.
 */
package com.renlerio.yunmai.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Description: glide用于circle transformation的util类
 */
public class CircleCropTransformation extends BitmapTransformation {
    public CircleCropTransformation(Context context) {
        super(context);
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return null;
    }

    private static Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            // A null source yields null, not an exception.
            return null;
        }
        int size = Math.min(source.getWidth(), source.getHeight());

        // Offsets center the square on the longer side. For example, 300x200 gives size 200, x 50,
        // y 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

        // Reusing a pooled bitmap saves an allocation; a new one is created when the pool has none
        // of this size and config.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the squared pixels inside the circle only; anti-aliasing smooths its
        // edge.
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // For size 200 the circle has center (100, 100) and radius 100, so it touches all four
        // edges and leaves the corners unpainted.
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);


        return result;
    }

}
