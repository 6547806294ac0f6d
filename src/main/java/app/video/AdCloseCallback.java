/*
 * Runs when the interstitial closes: it clears the adapter's ad so later taps skip it, then plays
 * the video at the adapter's selected position.
 */
package app.video;

import app.support.ContentCallback;

public final class AdCloseCallback extends ContentCallback {
    public final AdLoadCallback owner;

    public AdCloseCallback(AdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClosed() {
        this.owner.adapter.interstitialAd = null;
        this.owner.adapter.playVideo();
    }
}
