/*
 * Leaves the progress screen once encoding succeeds. It builds an intent for the video list screen
 * into the activity's intent field. It then either shows the activity's interstitial ad, without
 * starting the intent here, or starts the list screen and finishes the progress activity.
 */
package app.video;

import android.content.Intent;

import com.evtavia.videosilent.MyVideoActivity;

public final class OpenVideoTask implements Runnable {
    public final ProgressCallback owner;

    public OpenVideoTask(ProgressCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.activity.intent = new Intent(this.owner.activity.getApplicationContext(), MyVideoActivity.class);
        // Clearing the top means an existing list screen is reused and those
        // above it close.
        this.owner.activity.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (this.owner.activity.interstitialAd != null) {
            this.owner.activity.interstitialAd.show(this.owner.activity);
        } else {
            this.owner.activity.startActivity(this.owner.activity.intent);
            this.owner.activity.finish();
        }
    }
}
