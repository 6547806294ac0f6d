// Stand-in for the ads SDK's renderer switch (not served; off by default, tests may set it).
package com.google.android.gms.internal.ads;

public class xl1 {
    public static boolean enabled;

    public static boolean a() { return enabled; }
}
