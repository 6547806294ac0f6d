// Stand-in for the ads SDK's logger (not served; see README).
package com.google.android.gms.internal.ads;

import android.util.Log;

public class b40 {
    static final String TAG = "Ads";

    public static void b(String msg) { Log.d(TAG, msg); }

    public static void e(String msg, Throwable t) { Log.e(TAG, msg, t); }

    public static void h(String msg, Throwable t) { Log.w(TAG, msg, t); }
}
