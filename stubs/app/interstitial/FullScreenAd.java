// Stand-in for the ads SDK's interstitial ad under its later name (same as o4.a_2).
package app.interstitial;

import android.content.Context;
import app.request.AdRequestSpec;
import app.support.ContentCallback;

public class FullScreenAd extends o4.a_2 {
    public static void load(Context context, String unitId, AdRequestSpec request, LoadListener listener) {
        b(context, unitId, request, listener);
    }

    public void setContentCallback(ContentCallback callback) { c(callback); }
}
