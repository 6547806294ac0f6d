// Stand-in for the ads SDK's native ad image (not served; see README).
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public class ix {
    public Drawable b;
}
