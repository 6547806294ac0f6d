// Stand-in for the ads SDK's interstitial ad (not served: it loads at once and closes as soon as it is shown).
package o4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    a1.i_2 callback;

    public static void b(Context context, String unitId, e4.e_2 request, b_2 cb) {
        new Handler(Looper.getMainLooper()).post(() -> cb.d(new app.interstitial.FullScreenAd()));
    }

    public void c(a1.i_2 callback) { this.callback = callback; }

    public void e(Activity activity) {
        if (callback != null) callback.b();
    }

    public void show(Activity activity) { e(activity); }
}
