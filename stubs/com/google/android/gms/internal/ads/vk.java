// Stand-in for an ads SDK class whose static fields the app uses as globals (picked album id and name, shared typeface).
package com.google.android.gms.internal.ads;

import android.graphics.Typeface;

public class vk {
    public static String e, f;
    public static Typeface g;
}
