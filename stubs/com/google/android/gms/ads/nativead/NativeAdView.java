// Stand-in for the ads SDK's native ad view (not served: a frame that keeps its asset views).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    View media, headline, body, callToAction, icon, price, starRating, store, advertiser;
    public s4.b_2 nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setMediaView(MediaView v) { media = v; }
    public void setHeadlineView(View v) { headline = v; }
    public View getHeadlineView() { return headline; }
    public void setBodyView(View v) { body = v; }
    public View getBodyView() { return body; }
    public void setCallToActionView(View v) { callToAction = v; }
    public View getCallToActionView() { return callToAction; }
    public void setIconView(View v) { icon = v; }
    public View getIconView() { return icon; }
    public void setPriceView(View v) { price = v; }
    public View getPriceView() { return price; }
    public void setStarRatingView(View v) { starRating = v; }
    public View getStarRatingView() { return starRating; }
    public void setStoreView(View v) { store = v; }
    public View getStoreView() { return store; }
    public void setAdvertiserView(View v) { advertiser = v; }
    public View getAdvertiserView() { return advertiser; }
    /**
     * Only stores the ad; the SDK's view also registers it, so impressions and clicks on its asset
     * views get tracked.
     */
    public void setNativeAd(s4.b_2 ad) { nativeAd = ad; }
}
