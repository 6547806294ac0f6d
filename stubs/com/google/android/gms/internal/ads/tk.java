// Stand-in for the ads SDK's flag holder with the request tag pattern (not served; see README).
package com.google.android.gms.internal.ads;

public class tk {
    /** Pattern a request tag must fully match to be forwarded (by default any tag). */
    public static final rl v7 = new rl(".*");
}
