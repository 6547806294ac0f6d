/*
 * Scales every bitmap to 100 by 100 pixels, ignoring the aspect ratio, with filtering turned off.
 */
package app.video;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.process.BitmapProcessor;

public final class ThumbnailTransform implements BitmapProcessor {
    @Override
    public final Bitmap process(Bitmap bitmap) {
        return Bitmap.createScaledBitmap(bitmap, 100, 100, false);
    }
}
