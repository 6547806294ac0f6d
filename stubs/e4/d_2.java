// Stand-in for the ads SDK's native ad loader (not served: the ad carries its unit id as headline).
package e4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.internal.ads.jx;
import l4.u2;

public class d_2 {
    final u2 loader;

    public d_2(Context context, l4.t2_2 delegate) { loader = delegate.a; }

    public void a(e_2 request) {
        u2 u = loader;
        if (u.listener != null) new Handler(Looper.getMainLooper()).post(() -> u.listener.a.a(new jx(u.unitId)));
    }
}
