/*
 * Checks the launcher paths and two ways data reaches screens. One test grants permissions and
 * follows the app to the start screen. Another denies them through Dexter's own activity and
 * expects a toast and a finish. A third checks that the bundled font is applied by custom views,
 * and the last checks that VideoItem objects survive the "videolist" extra.
 */
package com.evtavia.videosilent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import com.karumi.dexter.DexterActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.video.FontCache;
import app.video.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void grantedPermissionsOpenTheStartScreen() {
		// Permissions are granted before the launcher runs, so Dexter reports them as granted
		// without any dialog.
		AppHost.install();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// follow builds each activity the launcher starts, ending at the start screen.
		assertTrue(AppHost.follow(main) instanceof StartActivity);
		assertTrue(main.isFinishing());
	}

	@Test
	public void deniedPermissionsTellTheUserAndClose() {
		// Nothing is granted here, so Dexter starts its own activity to ask. The test builds that
		// activity from the recorded intent.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		AppHost.settle();
		Intent asked = shadowOf(main).getNextStartedActivity();
		DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, asked).setup().get();
		ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
		int[] denied = new int[request.requestedPermissions.length];
		java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
		// Every requested permission is answered as denied, which takes MainActivity down its
		// denied path.
		dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
		AppHost.settle();
		assertEquals("Storage permission is needed to mute videos", ShadowToast.getTextOfLatestToast());
		assertTrue(main.isFinishing());
	}

	@Test
	public void customViewsApplyTheBundledFont() {
		// The AppTheme wrapper lets the layouts resolve their theme attributes during inflation.
		ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
		View dialog = LayoutInflater.from(context).inflate(R.layout.dialog_enter_file_name, null);
		Typeface cached = FontCache.typefaceCache.get("montserrat_regular.otf");
		// The edit text holds the very Typeface object from the cache, not just an equal font.
		assertEquals(cached, ((CustomEditText) dialog.findViewById(R.id.filename_edittext)).getTypeface());
		assertTrue(shadowOf(cached).getFontDescription().getFamilyName().contains("montserrat_regular.otf"));
		View toolbar = LayoutInflater.from(context).inflate(R.layout.app_toolbar, null);
		Typeface title = ((MetaFont) toolbar.findViewById(R.id.toolbar_title)).getTypeface();
		assertTrue(shadowOf(title).getFontDescription().getFamilyName().contains("montserrat_regular.otf"));
	}

	@Test
	public void videoItemsReachTheMuteScreenThroughTheExtra() throws Exception {
		// A 3-second clip gives the mute screen a real file to open.
		java.io.File clip = AppHost.clip(AppHost.install(), "walk.mp4", 3, 1000000);
		ArrayList<VideoItem> videos = new ArrayList<>();
		// VideoItem is Serializable, so the ArrayList can travel as a serializable extra, and each
		// field is checked on the other side.
		videos.add(new VideoItem(7, clip.getPath(), "walk", "1234", 3000));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoMuteActivity.class)
				.putExtra("position", 0).putExtra("videolist", videos);
		VideoMuteActivity mute = Robolectric.buildActivity(VideoMuteActivity.class, intent).setup().get();
		VideoItem item = mute.videoList.get(0);
		assertEquals(clip.getPath(), item.path);
		assertEquals("walk", item.title);
		assertEquals("1234", item.size);
		assertEquals(3000, item.duration);
		assertEquals(7, item.id);
	}
}
