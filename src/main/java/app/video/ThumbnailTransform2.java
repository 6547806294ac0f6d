/*
 * Image-loader post-processor that scales each bitmap to exactly 100 by 100 pixels without
 * filtering, ignoring its aspect ratio.
 */
package app.video;

import android.graphics.Bitmap;

public final class ThumbnailTransform2 implements com.nostra13.universalimageloader.core.process.BitmapProcessor {
  @Override
  public final Bitmap process(Bitmap bitmap) {
    return Bitmap.createScaledBitmap(bitmap, 100, 100, false);
  }
}
