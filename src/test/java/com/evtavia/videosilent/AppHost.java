package com.evtavia.videosilent;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.mediastore.MediaStoreProvider;

/**
 * What the system does for the app under Robolectric: the media store, the permissions, and
 * starting the activities the app asks for.
 */
public final class AppHost {

	/** Registers the media store, grants storage, and returns the (new) camera folder. */
	public static File install() {
		// The provider must be registered under the "media" authority before any activity queries
		// it.
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
				Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// The folder sits under the public DCIM directory, and its name, Camera, is what the album
		// screen shows.
		File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
		camera.mkdirs();
		return camera;
	}

	/** Makes a clip with a picture and a sound track, as a camera leaves it, modified at that time. */
	public static File clip(File folder, String name, int seconds, long modified) throws Exception {
		folder.mkdirs();
		File file = new File(folder, name);
		// This needs ffmpeg on the PATH. It makes a 96x64 test picture at 10 fps with a sine tone,
		// cut to the given seconds. -g 10 puts a keyframe every 10 frames, which is one per
		// second. -y overwrites an existing file.
		Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=96x64:rate=10",
				"-f", "lavfi", "-i", "sine", "-t", "" + seconds, "-c:v", "mpeg4", "-g", "10", file.getPath()).inheritIO().start();
		// A non-zero exit fails at once, before a missing or partial file can reach the app.
		if (ffmpeg.waitFor() != 0) throw new IllegalStateException("ffmpeg failed on " + name);
		// This is set after ffmpeg has written the file, because writing would reset the time that
		// albums sort by.
		file.setLastModified(modified);
		return file;
	}

	/** Starts the app from its launcher, as a user who grants the permissions, up to the start screen. */
	public static StartActivity launch() {
		install();
		// Going through MainActivity runs the permission flow as on a device, and install has
		// already granted the permissions.
		return (StartActivity) follow(Robolectric.buildActivity(MainActivity.class).setup().get());
	}

	/** Runs the main looper and builds each activity that the shown one starts, in turn. */
	public static Activity follow(Activity shown) {
		while (true) {
			settle();
			// Intents for other apps (store, share) stay for the caller to read.
			Intent next = shadowOf(shown).peekNextStartedActivity();
			// Each followed intent is consumed before its activity is built, so the loop ends once
			// the shown activity starts nothing more.
			if (next == null || next.getComponent() == null) return shown;
			shadowOf(shown).getNextStartedActivity();
			shown = Robolectric.buildActivity(classOf(next), next).setup().get();
		}
	}

	/** Runs the main looper until it and the AsyncTasks (loads, FFmpeg) have been quiet for a second. */
	public static void settle() {
		// Ten quiet passes of 100 ms make up the one second. After 20 s the method returns anyway,
		// without failing.
		long end = System.currentTimeMillis() + 20000;
		for (int quiet = 0; quiet < 10 && System.currentTimeMillis() < end; ) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
			// An active count of 0 only means no task is running at this instant, so a single
			// quiet pass is not trusted.
			boolean tasksDone = ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0;
			// Any busy pass resets the count to zero.
			quiet = tasksDone && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
		}
		// A last idle runs whatever was posted during the final sleep.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds (background work such as FFmpeg). */
	public static void until(java.util.function.BooleanSupplier condition) {
		// Unlike settle, this fails with an AssertionError once 30 s pass without the condition
		// holding.
		for (long end = System.currentTimeMillis() + 30000; !condition.getAsBoolean(); ) {
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
			settle();
		}
	}

	@SuppressWarnings("unchecked")
	static Class<? extends Activity> classOf(Intent intent) {
		try {
			// This is only called for intents with a component; follow returns before it on a null
			// one.
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Touches the view that shows this text (in a dialog, if one is up), as a finger would, and follows what it starts. */
	public static Activity tap(Activity shown, String text) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// A dismissed dialog no longer counts, so the activity window is searched instead.
		View root = (dialog != null && dialog.isShowing() ? dialog.getWindow() : shown.getWindow()).getDecorView();
		// find returns null when no view carries the text, and the next line then throws a
		// NullPointerException.
		View view = find(root, text);
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// The tap lands on the view's centre in window coordinates. DOWN and UP are 50 ms apart,
		// so it reads as a short tap.
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		return follow(shown);
	}

	/**
	 * The search is depth-first and the first match wins. It matches a TextView's text or a
	 * content description exactly, and hidden views are searched too.
	 */
	public static View find(View view, String text) {
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
		if (text.contentEquals(String.valueOf(view.getContentDescription()))) return view;
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = find(group.getChildAt(i), text);
				if (found != null) return found;
			}
		}
		return null;
	}

	public static void texts(View view, List<String> out) {
		// Views that are not visible are skipped along with everything under them, and empty texts
		// are left out.
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
		}
	}
}
