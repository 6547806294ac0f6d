/*
 * Asks Dexter for read and write external storage permission when the activity is created, and
 * hands the result to a PermissionListener built around this activity. On the granted path the
 * start screen opens, and on the denied path a long toast is shown. Both paths finish this
 * activity, so it does not stay behind the next screen.
 */
package com.evtavia.videosilent;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.karumi.dexter.Dexter;

import app.video.PermissionListener;

/**
 * Launcher: asks for the storage permissions, then opens the start screen.
 */
public class MainActivity extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Dexter.withContext(this)
				.withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.withListener(new PermissionListener(this)).check();
	}

	public void onPermissionGranted() {
		startActivity(new Intent(this, StartActivity.class));
		// LaunchTest checks this finish together with the start screen that follows it.
		finish();
	}

	public void onPermissionDenied() {
		Toast.makeText(this, "Storage permission is needed to mute videos",
				Toast.LENGTH_LONG).show();
		finish();
	}
}
