// Stand-in for ExoPlayer 2.8.0's Util (device info) (shrunk name; not served here).
package c4;

import android.os.Build;

public class t_2 {
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
}
