/*
 * Receives the loaded interstitial and stores it on the adapter for the next tap. It also attaches
 * the close callback that goes on to playback.
 */
package app.video;

import app.interstitial.FullScreenAd;
import app.interstitial.LoadListener;

public final class AdLoadCallback extends LoadListener {
    public final VideoAdapter adapter;

    public AdLoadCallback(VideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        // The load result is expected to be a FullScreenAd, and the cast fails for anything else.
        FullScreenAd interstitialAd = (FullScreenAd) loadedAd;
        adapter.interstitialAd = interstitialAd;
        interstitialAd.setContentCallback(new AdCloseCallback(this));
    }
}
