// Stand-in for the ads SDK's per-scenario renderer flags (not served; all off by default).
package com.google.android.gms.internal.ads;

public class yl {
    public static final rl b = new rl(false), c = new rl(false), d = new rl(false), e = new rl(false);
}
