// Stand-in for the ads SDK's native ad (not served; see README).
package s4;

import com.google.android.gms.internal.ads.jx;

public class b_2 {
    /** Destroys the ad. */
    public void a() {}

    public interface c_2 {
        void a(jx ad);
    }
}
