package app.video;

import android.graphics.Bitmap;

import app.imaging.BitmapTransform;

/**
 * Scales every thumbnail to a fixed 100 by 100, ignoring aspect ratio, without filtering.
 */
public final class ThumbnailTransform implements BitmapTransform {
    @Override
    public final Bitmap transform(Bitmap bitmap) {
        return Bitmap.createScaledBitmap(bitmap, 100, 100, false);
    }
}
