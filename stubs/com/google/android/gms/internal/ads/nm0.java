// Stand-in for the ads SDK's listener-with-executor pair (not served; see README).
package com.google.android.gms.internal.ads;

public class nm0 {
    public final qv0 a;
    public final n40 b;

    public nm0(qv0 a, n40 b) { this.a = a; this.b = b; }
}
