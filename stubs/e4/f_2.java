// Stand-in for the ads SDK's banner ad size (not served; see README).
package e4;

import android.content.Context;

public class f_2 {
    public final int width;

    f_2(int width) { this.width = width; }

    /** Adaptive banner size for the given width in dp. */
    public static f_2 a(Context context, int widthDp) { return new f_2(widthDp); }
}
