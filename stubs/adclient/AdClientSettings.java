// Stand-in for the ads SDK's client settings holder (not served; see README).
package adclient;

import com.google.android.gms.internal.ads.rl;

public class AdClientSettings {
    public static final AdClientSettings instance = new AdClientSettings();
    public final Flags flags = new Flags();

    public static class Flags {
        /** The current value of the flag. */
        public Object a(rl flag) { return flag.d(); }
    }
}
