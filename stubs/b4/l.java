// Stand-in for ExoPlayer 2.8.0's data source factory (shrunk name; not served here).
package b4;

import android.content.Context;

public class l {
    public l(Context context, String userAgent, j_2 listener) {
    }
}
