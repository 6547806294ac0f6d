/*
 * Checks the saved-videos screen under Robolectric. Video files in the app folder are listed by
 * title in name order, and an empty folder shows the no-data view instead of the list. Tapping a
 * title hands that file's path to the player, back starts the start screen and finishes, and the
 * player starts whatever path its intent carries.
 */
package com.evtavia.videosilent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import app.video.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class MyVideoTest {

	@Test
	public void myVideoListsTheSavedVideosByTitleAndPlaysOne() throws Exception {
		// The start screen is launched first, and only then is StartActivity.appFolderPath read to
		// place the clips.
		StartActivity start = AppHost.launch();
		File folder = new File(StartActivity.appFolderPath);
		File b = AppHost.clip(folder, "b.mp4", 2, 1000000000L);
		AppHost.clip(folder, "a.mov", 2, 1000000000L);
		// c.gif holds the same bytes as b.mp4 under another extension, and the expected titles
		// below must still leave it out.
		Files.copy(b.toPath(), new File(folder, "c.gif").toPath());
		// This clip sits in a sibling Trailers folder, outside the app folder, so the list must
		// not include it either.
		AppHost.clip(new File(folder.getParentFile(), "Trailers"), "other.mp4", 2, 1000000000L);
		MyVideoActivity mine = (MyVideoActivity) AppHost.tap(start, "My Video");
		List<String> titles = new ArrayList<>();
		for (VideoItem item : mine.videos) titles.add(item.title);
		// Titles are file names without their extension, "a" before "b"; neither the copied GIF
		// nor other.mp4 may appear.
		assertEquals(Arrays.asList("a", "b"), titles);
		// noDataLayout is read through the class, not the instance.
		assertEquals(View.GONE, MyVideoActivity.noDataLayout.getVisibility());

		VideoPlayActivity play = (VideoPlayActivity) AppHost.tap(mine, "b");
		// The player gets the tapped file's full path as the "path" extra.
		assertEquals(b.getPath(), play.getIntent().getStringExtra("path"));

		mine.onBackPressed();
		Intent home = shadowOf(mine).getNextStartedActivity();
		assertEquals(StartActivity.class.getName(), home.getComponent().getClassName());
		assertTrue(mine.isFinishing());
	}

	@Test
	public void myVideoWithNoSavedVideoShowsTheNoDataView() {
		MyVideoActivity mine = (MyVideoActivity) AppHost.tap(AppHost.launch(), "My Video");
		assertEquals(View.VISIBLE, MyVideoActivity.noDataLayout.getVisibility());
		// With no saved video, the list itself is hidden as well as the no-data view being shown.
		assertEquals(View.GONE, mine.recyclerView.getVisibility());
	}

	@Test
	public void videoPlayActivityPlaysThePathItIsGiven() {
		// The player is built straight from an intent, so this path only needs to be recorded by
		// ShadowVideoView, not to exist.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("path", "/sdcard/Movies/x.mp4");
		VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
		ShadowVideoView video = shadowOf(play.videoView);
		assertEquals("/sdcard/Movies/x.mp4", video.getVideoPath());
		// START means the activity called start() on the view after setting its path.
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}
}
