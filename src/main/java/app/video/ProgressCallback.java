/*
 * Handles the end of an FFmpeg run for ProgressActivity. On success it registers the output with
 * the media scanner and moves on through OpenVideoTask. On any other return code it hides the
 * progress view and shows the failure view.
 */
package app.video;

import android.media.MediaScannerConnection;
import android.view.View;

import com.evtavia.videosilent.ProgressActivity;

import app.ffmpeg.ExecuteListener;

public final class ProgressCallback implements ExecuteListener {
    public final ProgressActivity activity;

    public ProgressCallback(ProgressActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on the main thread when FFmpeg ends: 0 is success, anything else a failure or cancel.
     */
    @Override
    public final void apply(long executionId, int returnCode) {
        // Cleared first, so the stored id no longer names the finished session.
        activity.sessionId = 0;
        if (returnCode == 0) {
            // Scanning adds the new file to MediaStore so that media queries list it, and the
            // listener ignores the result. OpenVideoTask then runs directly on this thread rather
            // than being posted.
            MediaScannerConnection.scanFile(activity, new String[]{activity.outputPath}, null, new EmptyScanListener());
            new OpenVideoTask(this).run();
        } else {
            activity.progressLayout.setVisibility(View.GONE);
            activity.failLayout.setVisibility(View.VISIBLE);
        }
    }
}
