// Stand-in for the ads SDK's native ad listener wrapper (not served; see README).
package com.google.android.gms.internal.ads;

public class kx {
    public final s4.b_2.c_2 a;

    public kx(s4.b_2.c_2 a) { this.a = a; }
}
