// Stand-in for ExoPlayer 2.8.0's renderers factory (shrunk name; not served here).
package v2;

import android.content.Context;

public class f_2 {
    public f_2(Context context) {
    }
}
