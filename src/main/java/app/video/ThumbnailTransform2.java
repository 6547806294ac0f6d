package app.video;

import android.graphics.Bitmap;

public final class ThumbnailTransform2 implements i7.a_2 {
  @Override
  public final Bitmap a(Bitmap bitmap) {
    // Thumbnails are forced to 100x100 without filtering, ignoring aspect ratio.
    return Bitmap.createScaledBitmap(bitmap, 100, 100, false);
  }
}
