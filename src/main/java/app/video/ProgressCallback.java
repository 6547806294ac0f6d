package app.video;

import com.evtavia.videosilent.ProgressActivity;

import app.ffmpeg.ExecuteListener;

/**
 * Links an FFmpeg execution to its progress screen.
 */
public final class ProgressCallback implements ExecuteListener {
    public final ProgressActivity activity;

    public ProgressCallback(ProgressActivity activity) {
        this.activity = activity;
    }
}
