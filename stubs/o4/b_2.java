// Stand-in for the ads SDK's interstitial load callback (not served; see README).
package o4;

public abstract class b_2 {
    public abstract void d(Object ad);
}
