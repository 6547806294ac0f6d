/*
 * Text helpers that turn a count of seconds into a string from a resource format and take the part
 * of a file name after its last dot.
 */
package app.video;

import android.content.Context;

import com.evtavia.videosilent.R;

public final class FormatUtils {
  public static final String formatDuration(Context aContext, long aDuration) {
    long durationInSeconds = aDuration;
    long seconds = durationInSeconds % 60;
    durationInSeconds /= 60;
    long minutes = durationInSeconds % 60;
    durationInSeconds /= 60;
    long hours = durationInSeconds;
    // Example: 3725 splits into 1 hour, 2 minutes and 5 seconds and uses the long format; 125
    // gives hours 0 and the short format, though all three values are still passed.
    return String.format(aContext.getResources().getString(hours == 0 ? R.string.durationformatshort : R.string.durationformatlong), hours, minutes, seconds);
  }

  public static String getFileExtension(String _fileName) {
    if (_fileName != null)
      return _fileName.substring(_fileName.lastIndexOf(".") + 1, _fileName.length());
    else
      return "";
  }
}
