/*
 * Drives the album screen the way a user would. Real clips made with ffmpeg are placed in DCIM
 * folders, each with a chosen modification time, and every test launches the app and taps into
 * "Video Mute". The tests cover the album list and its order, opening an album, sorting, Back
 * while a load is still pending, and the share and rate menu items.
 */
package com.evtavia.videosilent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.video.AlbumFragment;
import app.video.VideoAlbumFragment;
import app.video.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
	File camera;
	VideoAlbumActivity albums;

	@Before
	public void albums() throws Exception {
		camera = AppHost.install();
		AppHost.clip(camera, "beta.mp4", 2, 1000000000L);
		File alpha = AppHost.clip(camera, "alpha.mp4", 3, 2000000000L);
		File dcim = camera.getParentFile();
		// Camera's newest file, alpha (2e9), is newer than Trip's (1.5e9), which is newer than
		// Other's clip.3gp (1.2e9). That fixes the expected album order Camera, Trip, Other.
		AppHost.clip(new File(dcim, "Trip"), "trip.mkv", 2, 1500000000L);
		// Other holds only kinds the album screen does not list.
		new File(dcim, "Other").mkdirs();
		Files.copy(alpha.toPath(), new File(dcim, "Other/clip.3gp").toPath());
		// upper.Mp4, a copy with a mixed-case extension and an older time, does not appear in
		// Camera's video list below.
		Files.copy(alpha.toPath(), new File(camera, "upper.Mp4").toPath());
		new File(camera, "upper.Mp4").setLastModified(500000000L);
		new File(dcim, "Other/clip.3gp").setLastModified(1200000000L);
		// launch reaches the start screen with permissions granted, and the tap follows through to
		// the album activity.
		albums = (VideoAlbumActivity) AppHost.tap(AppHost.launch(), "Video Mute");
	}

	AlbumFragment albumFragment() {
		return (AlbumFragment) albums.getSupportFragmentManager().findFragmentById(R.id.root_frame);
	}

	VideoAlbumFragment open(String album) {
		AppHost.tap(albums, album);
		return (VideoAlbumFragment) albums.getSupportFragmentManager().findFragmentById(R.id.root_frame);
	}

	static List<String> titles(VideoAlbumFragment fragment) {
		List<String> titles = new ArrayList<>();
		for (VideoItem item : fragment.videoList) titles.add(item.title);
		return titles;
	}

	@Test
	public void albumListShowsOneRowPerBucketWithItsNewestFile() {
		assertEquals("Album", albums.titleView.getText().toString());
		AlbumFragment fragment = albumFragment();
		assertEquals(Arrays.asList("Camera", "Trip", "Other"), fragment.albumNames);
		assertEquals(new File(camera, "alpha.mp4").getPath(), fragment.videoPaths.get(0));
		// An album's id is the hash code of its lower-cased folder path, stored as a decimal
		// string.
		assertEquals(String.valueOf(camera.getPath().toLowerCase().hashCode()), fragment.videoIds.get(0));
		// Rows alternate background colour, grey first and white second.
		assertEquals(0xfff5f5f5, ((ColorDrawable) fragment.recyclerView.getChildAt(0).getBackground()).getColor());
		assertEquals(0xffffffff, ((ColorDrawable) fragment.recyclerView.getChildAt(1).getBackground()).getColor());
		assertEquals(1, albums.adContainer.getChildCount());
	}

	@Test
	public void anAlbumListsItsVideosNewestFirstAndBackReturns() {
		VideoAlbumFragment fragment = open("Camera");
		assertEquals("Camera", albums.titleView.getText().toString());
		// Newest comes first: alpha (2e9) before beta (1e9). "00:03" is alpha's 3-second length,
		// and "mp4" is its extension.
		assertEquals(Arrays.asList("alpha", "beta"), titles(fragment));
		assertTrue(AppHost.find(fragment.getView(), "00:03") != null);
		assertTrue(AppHost.find(fragment.getView(), "mp4") != null);
		assertEquals(View.VISIBLE, fragment.recyclerView.getVisibility());

		albums.onBackPressed();
		AppHost.settle();
		assertTrue(albumFragment() instanceof AlbumFragment);
		VideoAlbumFragment other = open("Other");
		// Other holds only a .3gp file, so it shows the empty layout in place of the list.
		assertEquals(View.VISIBLE, other.noDataLayout.getVisibility());
		assertEquals(View.GONE, other.recyclerView.getVisibility());
		albums.onBackPressed();
		AppHost.settle();
		// A third Back, with the album list already showing, finishes the activity.
		albums.onBackPressed();
		assertTrue(albums.isFinishing());
	}

	@Test
	public void backWhileAnAlbumLoadsReturnsToTheAlbumList() {
		List<Runnable> loads = new ArrayList<>();
		// AsyncTask work is collected here and not run, so the album's load is still pending when
		// Back removes its fragment. The load runs afterwards and must not bring the detached
		// fragment back.
		ShadowPausedAsyncTask.overrideExecutor(loads::add);
		VideoAlbumFragment fragment = open("Camera");
		albums.onBackPressed();
		AppHost.settle();
		assertFalse(fragment.isAdded());
		loads.forEach(Runnable::run);
		AppHost.settle();
		assertTrue(albumFragment() instanceof AlbumFragment);
	}

	@Test
	public void sortMenuOrdersTheAlbumsVideos() {
		VideoAlbumFragment fragment = open("Camera");
		int[] items = {R.id.item_a_z, R.id.item_z_a, R.id.item_date_ascending, R.id.item_date_descending};
		// Date ascending puts beta (1e9) before alpha (2e9); date descending is the reverse.
		String[][] orders = {{"alpha", "beta"}, {"beta", "alpha"}, {"beta", "alpha"}, {"alpha", "beta"}};
		for (int i = 0; i < items.length; i++) {
			shadowOf(albums).clickMenuItem(items[i]);
			AppHost.settle();
			assertEquals(Arrays.asList(orders[i]), titles(fragment));
		}
	}

	@Test
	public void albumMenuSharesAndRates() {
		shadowOf(albums).clickMenuItem(R.id.action_share);
		Intent share = shadowOf(albums).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.evtavia.videosilent"));
		shadowOf(albums).clickMenuItem(R.id.action_rate);
		assertEquals(Intent.ACTION_VIEW, shadowOf(albums).getNextStartedActivity().getAction());
		// With activity checking on, an intent that no activity resolves throws instead of being
		// recorded, so rating falls back to the toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		shadowOf(albums).clickMenuItem(R.id.action_rate);
		// The expected text keeps its leading space, because it is compared with the toast text as
		// it stands.
		assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
	}
}
