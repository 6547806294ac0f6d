/*
 * Runs the mute step on real files and reads the results with the host's ffprobe. mute() builds
 * ProgressActivity with the extras the mute screen passes, each test polls until sessionId is 0
 * again, and probe() reports the output's stream types and duration. The tests cover a good cut
 * (video only, the chosen length, scanned, then listed), an input that fails and leaves the fail
 * layout showing, and back during a run, which asks first and only on confirmation deletes the
 * partial file and finishes.
 */
package com.evtavia.videosilent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

	/** ProgressActivity as the mute screen starts it, after the start screen has set the folders. */
	static ProgressActivity mute(File input, String name, int min, int max) {
		// Launched only for its side effect on the app's folders; the returned activity is not
		// used.
		AppHost.launch();
		// Times are in milliseconds and the duration extra is their difference: 1000..4000 sends
		// video_duration 3000.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProgressActivity.class)
				.putExtra("input_file_path", input.getPath()).putExtra("file_name", name)
				.putExtra("video_duration", max - min).putExtra("min_value", min).putExtra("max_value", max);
		return Robolectric.buildActivity(ProgressActivity.class, intent).setup().get();
	}

	static String probe(File file) throws Exception {
		// csv=p=0 prints bare values one per line; the tests read the first joined field as the
		// first stream's type and the last as the format duration, so one video stream gives two
		// fields.
		Process ffprobe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type:format=duration",
				"-of", "csv=p=0", file.getPath()).start();
		try (BufferedReader out = new BufferedReader(new InputStreamReader(ffprobe.getInputStream()))) {
			return out.lines().collect(Collectors.joining(","));
		}
	}

	@Test
	public void theChosenPartIsWrittenWithoutSoundAndListed() throws Exception {
		File clip = AppHost.clip(AppHost.install(), "beach.mp4", 6, 1000000000L);
		ProgressActivity progress = mute(clip, "beach", 1000, 4000);
		// The test treats sessionId falling back to 0 as the run having ended.
		AppHost.until(() -> progress.sessionId == 0);
		File out = new File(StartActivity.appFolderPath, "beach.mp4");
		String[] streams = probe(out).split(",");
		assertEquals("video", streams[0]);
		// Exactly two fields means the output has one stream, so no audio track was written.
		assertEquals(2, streams.length);
		// The range 1000..4000 ms should give 3.0 s, allowing 0.2 s either way.
		assertEquals(3.0, Double.parseDouble(streams[1]), 0.2);
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(out.getPath()));
		// follow() yields the activity the finished run starts; the test expects the saved-videos
		// list.
		Activity shown = AppHost.follow(progress);
		assertTrue(progress.isFinishing());
		assertTrue(shown instanceof MyVideoActivity);
		assertEquals("beach", ((MyVideoActivity) shown).videos.get(0).title);

		// A range off whole seconds is cut as chosen.
		ProgressActivity again = mute(clip, "beach", 0, 2500);
		AppHost.until(() -> again.sessionId == 0);
		// Because beach.mp4 already exists, the second output is expected as beach1.mp4; 0..2500
		// ms must come out as 2.5 s within 0.05 s.
		assertEquals(2.5, Double.parseDouble(probe(new File(StartActivity.appFolderPath, "beach1.mp4")).split(",")[1]), 0.05);
	}

	@Test
	public void aFailedRunShowsTheFailLayout() {
		// An input path that does not exist makes the run fail.
		ProgressActivity progress = mute(new File("/nonexistent/clip.mp4"), "gone", 0, 2000);
		AppHost.until(() -> progress.sessionId == 0);
		assertEquals(View.VISIBLE, progress.failLayout.getVisibility());
		assertEquals(View.GONE, progress.progressLayout.getVisibility());
		// A failed run leaves the activity open on its fail layout.
		assertFalse(progress.isFinishing());
	}

	@Test
	public void backWhileRunningAsksThenCancelsAndDeletesThePartialFile() throws Exception {
		// FFmpeg waits on a pipe that nobody writes, so the run stays in progress.
		File pipe = new File(AppHost.install(), "stuck.mp4");
		// Needs mkfifo on the host; exit code 0 means the pipe was made.
		assertEquals(0, new ProcessBuilder("mkfifo", pipe.getPath()).start().waitFor());
		ProgressActivity progress = mute(pipe, "stuck", 0, 2000);
		// outputPath is known as soon as the activity is set up; the test creates the file to act
		// as the partial output.
		File partial = new File(progress.outputPath);
		assertTrue(partial.createNewFile());

		progress.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The cancel icon only closes the dialog, so the run keeps going and the activity stays.
		dialog.findViewById(R.id.cancel_image).performClick();
		assertFalse(dialog.isShowing());
		assertNotEquals(0, progress.sessionId);
		assertFalse(progress.isFinishing());

		progress.onBackPressed();
		// Confirming deletes the partial file and finishes; the wait afterwards checks that the
		// run is cancelled too.
		ShadowDialog.getLatestDialog().findViewById(R.id.ok_text).performClick();
		assertFalse(partial.exists());
		assertTrue(progress.isFinishing());
		AppHost.until(() -> progress.sessionId == 0);
	}
}
