// Stand-in for the ads SDK's optional-listener flag (not served; off by default).
package com.google.android.gms.internal.ads;

public class jm {
    public static final rl a = new rl(false);
}
