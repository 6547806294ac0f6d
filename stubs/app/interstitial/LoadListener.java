// Stand-in for the ads SDK's interstitial load callback under its later name (same as o4.b_2).
package app.interstitial;

public abstract class LoadListener extends o4.b_2 {
    @Override
    public void d(Object ad) { onAdLoaded(ad); }

    public abstract void onAdLoaded(Object ad);
}
