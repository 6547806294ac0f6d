// Stand-in for the ads SDK's configurable renderer (not served; see README).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class sl1 extends rl1 {
    public final int scenario;

    public sl1(Context context, int scenario) { this.scenario = scenario; }
}
