// Stand-in for ExoPlayer 2.8.0's extractor media source; keeps its Uri (shrunk name; not served here).
package o3;

import android.net.Uri;

public class f_2 extends a_2 {
    public final Uri uri;

    public f_2(Uri uri, b4.l factory, a3.c_2 extractors) {
        this.uri = uri;
    }
}
