/*
 * Dialog button handler that opens a store listing through an ACTION_VIEW intent. It then stores
 * pref_app_rate as false in the shared AppPrefs, creating that instance from the application
 * context if none exists yet.
 */
package app.video;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.evtavia.videosilent.StartActivity;

public final class RateAppClickListener implements DialogInterface.OnClickListener {
  public final StartActivity activity;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.clipmuter")));
    Context mContext = activity.getApplicationContext();
    // The instance is built from the application context, not from the activity.
    if (AppPrefs.instance == null) {
      AppPrefs.instance = new AppPrefs(mContext);
    }
    // commit writes the change synchronously on the calling thread before returning.
    AppPrefs.instance.prefs.edit().putBoolean("pref_app_rate", false).commit();
  }

  public RateAppClickListener(StartActivity activity) {
    this.activity = activity;
  }
}
