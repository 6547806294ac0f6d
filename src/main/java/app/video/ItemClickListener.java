/*
 * Row tap handler for VideoAdapter. It records the row, then either shows the loaded interstitial,
 * whose close callback plays the video, or plays the video at once when no ad is loaded.
 */
package app.video;

import android.app.Activity;
import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;

    public ItemClickListener(VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.selectedPosition = position;
        if (adapter.interstitialAd != null) {
            // This cast requires the adapter's context to be an Activity.
            adapter.interstitialAd.show((Activity) adapter.context);
        } else {
            adapter.playVideo();
        }
    }
}
