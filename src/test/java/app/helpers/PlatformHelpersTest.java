/*
 * Checks that the MediaCompat, TrackVolume and resource helpers reach the real platform calls
 * under Robolectric. A subclassed AudioTrack records the write mode and gain it receives, so the
 * test can see what the helpers passed through. The tests also check collection-item fields, the
 * sample rate on an AudioFormat builder, network capability rules, bundled resources, and the
 * media-location permission.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.NetworkCapabilities;
import android.view.accessibility.AccessibilityNodeInfo;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelpersTest {
	int writeMode;
	float volume;

	AudioTrack track() {
		// write and setVolume are overridden so that no audio output is needed; each one stores
		// its argument in a test field and reports success.
		return new AudioTrack(AudioManager.STREAM_MUSIC, 8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 1024, AudioTrack.MODE_STREAM) {
			@Override
			public int write(ByteBuffer data, int size, int mode) {
				writeMode = mode;
				return size;
			}

			@Override
			public int setVolume(float gain) {
				volume = gain;
				return SUCCESS;
			}
		};
	}

	@Test
	public void mediaCompatAndTrackVolumeCallThePlatform() {
		AudioTrack track = track();
		// writeAudio passes the full size with WRITE_NON_BLOCKING and returns what write returned,
		// which is 16 here.
		assertEquals(16, MediaCompat.writeAudio(track, ByteBuffer.allocate(16), 16));
		assertEquals(AudioTrack.WRITE_NON_BLOCKING, writeMode);
		TrackVolume.setVolume(track, 0.25f);
		assertEquals(0.25f, volume, 0f);

		// The arguments are row 2, row span 1, column 3, column span 1, and selected true; heading
		// comes out false.
		AccessibilityNodeInfo.CollectionItemInfo info = MediaCompat.obtainCollectionItemInfo(2, 1, 3, 1, true);
		assertEquals(2, info.getRowIndex());
		assertEquals(3, info.getColumnIndex());
		assertTrue(info.isSelected());
		assertFalse(info.isHeading());

		AudioFormat.Builder builder = new AudioFormat.Builder();
		MediaCompat.setSampleRate(builder, 22050);
		assertEquals(22050, builder.build().getSampleRate());

		NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
		shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
		// The Internet capability alone is not enough. Only after VALIDATED is added as well does
		// hasInternetCapability return true.
		assertFalse(MediaCompat.hasInternetCapability(capabilities));
		shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
		assertTrue(MediaCompat.hasInternetCapability(capabilities));
	}

	@Test
	public void resourceHelpersReadTheAppResourcesAndPermission() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(ResourceDrawables.loadEditModeLogo(app.getResources()) instanceof BitmapDrawable);
		assertEquals(0xFFF4F3F0, ResourceHelpers.getEditModeBackgroundColor(app.getResources()));
		// The helper reads the live permission state: denied until the shadow application grants
		// ACCESS_MEDIA_LOCATION, granted after that.
		assertEquals(PackageManager.PERMISSION_DENIED, ResourceHelpers.checkMediaLocationPermission(app));
		shadowOf(app).grantPermissions("android.permission.ACCESS_MEDIA_LOCATION");
		assertEquals(PackageManager.PERMISSION_GRANTED, ResourceHelpers.checkMediaLocationPermission(app));
	}
}
