/*
 * Cancel button for a running FFmpeg job. It dismisses the dialog and cancels the native session
 * by the activity's stored session id. It then deletes the given output file through
 * ProgressActivity and finishes the progress screen, in that order.
 */
package app.video;

import android.app.Dialog;
import android.view.View;

import com.arthenica.mobileffmpeg.Config;
import com.evtavia.videosilent.ProgressActivity;

import java.io.File;

public final class CancelClickListener implements View.OnClickListener {
    public final ProgressActivity activity;
    public final Dialog dialog;
    public final File file;

    public CancelClickListener(ProgressActivity activity, Dialog dialog, File file) {
        this.activity = activity;
        this.dialog = dialog;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        long id = this.activity.sessionId;
        // Cancels by the stored session id.
        Config.nativeFFmpegCancel(id);
        ProgressActivity.deleteRecursive(this.file);
        this.activity.finish();
    }
}
