// Stand-in for the ads SDK's unified native ad (not served: headline only, no other assets).
package com.google.android.gms.internal.ads;

public class jx extends s4.b_2 {
    public ix c;
    final String headline;

    public jx(String headline) { this.headline = headline; }

    public String c() { return headline; }

    public String b() { return null; }

    public String g() { return null; }

    public String h() { return null; }

    public String j() { return null; }

    public Double i() { return null; }

    public String f() { return null; }
}
