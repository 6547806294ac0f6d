/*
 * Dialog button handler that dismisses the dialog and then finishes the StartActivity it was built
 * with.
 */
package app.video;

import android.content.DialogInterface;

import com.evtavia.videosilent.StartActivity;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
  public final StartActivity activity;

  public FinishOnClickListener(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Dismissing first closes the dialog window while its activity is still alive.
    dialog.dismiss();
    this.activity.finish();
  }
}
