// Stand-in for the ads SDK's native ad loader state (not served; empty when made by hand).
package l4;

import com.google.android.gms.internal.ads.kx;

public class u2 {
    public String unitId;
    public kx listener;
}
