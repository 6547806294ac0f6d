package com.evtavia.videosilent;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Start runner: plays the host's part. It registers the media-store stand-in, copies -Dvideos'
 * files into the emulated camera folder, grants the storage permissions, builds MainActivity and
 * each activity the app starts in turn, taps the views named in -Dtap (texts, comma-separated)
 * on the way, then prints the shown screen's texts and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		File camera = AppHost.install();
		// Loads the native graphics' JNI constants on this thread, before an image loader's thread
		// that may be interrupted (which fails its class loading) does.
		Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
		String videos = System.getProperty("videos", "");
		if (!videos.isEmpty()) copy(new File(videos), camera);
		Activity shown = AppHost.follow(Robolectric.buildActivity(MainActivity.class).setup().get());
		for (String tap : System.getProperty("tap", "").split(",")) {
			// "".split(",") gives one empty string, so an unset -Dtap and empty entries such as
			// "a,,b" tap nothing.
			if (tap.isEmpty()) continue;
			shown = AppHost.tap(shown, tap.trim());
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		// A showing dialog is captured instead of the activity under it.
		View root = (dialog != null && dialog.isShowing() ? dialog.getWindow() : shown.getWindow()).getDecorView();
		List<String> texts = new ArrayList<>();
		AppHost.texts(root, texts);
		System.out.println("Shown: " + shown.getClass().getSimpleName() + " " + texts);
		// createBitmap throws on a zero width or height, so the root must already be laid out.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** The folder's files go to the camera folder; each subfolder's to an album of its own beside it. */
	static void copy(File from, File album) throws Exception {
		// Subfolders at any depth become siblings of album: videos/Trips/Old/z.mp4 goes to
		// Old/z.mp4 beside the camera folder.
		album.mkdirs();
		for (File f : from.listFiles()) {
			// Files.copy throws if the name already exists in the album.
			if (f.isFile()) Files.copy(f.toPath(), new File(album, f.getName()).toPath());
			else copy(f, new File(album.getParentFile(), f.getName()));
		}
	}
}
