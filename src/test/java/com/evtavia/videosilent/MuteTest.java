/*
 * Opens a 6-second clip on the mute screen through the real taps: start screen, album list,
 * Camera, then the clip. It then checks the range controls, saving, the name dialog, and what
 * happens when the screen is recreated. Range values are in milliseconds.
 */
package com.evtavia.videosilent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MuteTest {
	File clip;
	VideoMuteActivity mute;

	@Before
	public void openTheMuteScreen() throws Exception {
		// This 6-second clip is the only file in Camera, so the tap on "beach" opens exactly it.
		clip = AppHost.clip(AppHost.install(), "beach.mp4", 6, 1000000000L);
		VideoAlbumActivity albums = (VideoAlbumActivity) AppHost.tap(AppHost.launch(), "Video Mute");
		AppHost.tap(albums, "Camera");
		mute = (VideoMuteActivity) AppHost.tap(albums, "beach");
	}

	void click(View button) {
		button.performClick();
	}

	long min() {
		return mute.rangeSeekbar.getSelectedMinValue().longValue();
	}

	long max() {
		return mute.rangeSeekbar.getSelectedMaxValue().longValue();
	}

	@Test
	public void theChosenVideoPlaysOverItsWholeRange() {
		assertEquals(clip.getPath(), ((o3.f_2) mute.player.o).uri.toString());
		// The first range is the whole clip, 0 to 6000. The start label reads "0.00" while the end
		// label uses mm:ss.
		assertEquals(0, min());
		assertEquals(6000, max());
		assertEquals("0.00", mute.minValueText.getText().toString());
		assertEquals("00:06", mute.maxValueText.getText().toString());
		click(mute.startPlusImage);
		// Each plus or minus step moves a thumb by 1000 ms.
		assertEquals(1000, min());
		assertEquals("00:01", mute.minValueText.getText().toString());
		assertEquals(1000, mute.player.b.t);
	}

	@Test
	public void turningTheScreenReleasesTheOldPlayerAndItsAudioFocus() {
		mute.recreate();
		AppHost.settle();
		// After recreate, this instance's player is null, and its own focus listener is the last
		// one that gave up audio focus.
		assertNull(mute.player);
		assertEquals(mute.audioFocusListener, shadowOf(mute.audioManager).getLastAbandonedAudioFocusListener());
	}

	@Test
	public void draggingTheStartSeeksThereAndLetsTheRangeBeSaved() {
		// The bar reports the moved start thumb, as a drag does.
		mute.rangeSeekbar.k = 2000;
		mute.rangeSeekbar.l = 6000;
		mute.rangeSeekbar.b();
		assertEquals(2000, mute.player.b.t);
		// Once the start has moved, save opens the name dialog, not the hint toast shown for an
		// untouched range.
		mute.toolbar.getMenu().performIdentifierAction(R.id.item_save, 0);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void plusAndMinusKeepTheRangeWithinItsRules() {
		click(mute.startMinusImage);
		// The start is already at 0, so minus leaves it there.
		assertEquals(0, min());
		for (int i = 0; i < 5; i++) click(mute.startPlusImage);
		// The start stops 2 s before the end.
		assertEquals(4000, min());
		// End minus is refused here: 5000 would leave only 1000 ms after the start at 4000, below
		// the 2-second gap.
		click(mute.endMinusImage);
		assertEquals(6000, max());
		click(mute.endPlusImage);
		// Past the duration the bar holds the end at the video's length.
		assertEquals(6000, max());
		click(mute.startMinusImage);
		click(mute.startMinusImage);
		click(mute.endMinusImage);
		// Start goes 4000 to 3000 to 2000, and then end minus is allowed because 5000 still leaves
		// 3000 ms.
		assertEquals(2000, min());
		assertEquals(5000, max());
		assertEquals("00:05", mute.maxValueText.getText().toString());
	}

	@Test
	public void saveWithoutARangeShowsTheHint() {
		// The range is still the whole clip, so save shows a custom toast with the hint instead of
		// a dialog.
		mute.toolbar.getMenu().performIdentifierAction(R.id.item_save, 0);
		View toast = ShadowToast.getLatestToast().getView();
		assertEquals("Please select a range first", ((TextView) toast.findViewById(R.id.text)).getText().toString());
	}

	@Test
	public void saveAsksForANameAndStartsTheMute() {
		click(mute.startPlusImage);
		click(mute.endMinusImage);
		mute.toolbar.getMenu().performIdentifierAction(R.id.item_save, 0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		CustomEditText name = dialog.findViewById(R.id.filename_edittext);
		// The default name is the clip title followed by eight digits, an underscore, and six
		// digits.
		assertTrue(name.getText().toString().matches("beach \\d{8}_\\d{6}"));
		TextView error = dialog.findViewById(R.id.error_message_text);
		assertEquals(View.GONE, error.getVisibility());
		// An empty name shows the error and keeps the dialog open; typing a name again empties the
		// error text.
		name.setText("");
		click(dialog.findViewById(R.id.ok_text));
		assertEquals(View.VISIBLE, error.getVisibility());
		assertTrue(dialog.isShowing());
		name.setText("quiet");
		assertEquals("", error.getText().toString());

		click(dialog.findViewById(R.id.ok_text));
		assertFalse(dialog.isShowing());
		Intent progress = shadowOf(mute).getNextStartedActivity();
		assertEquals(ProgressActivity.class.getName(), progress.getComponent().getClassName());
		assertEquals(clip.getPath(), progress.getStringExtra("input_file_path"));
		assertEquals("quiet", progress.getStringExtra("file_name"));
		// After one plus and one minus the range is 1000 to 5000, and video_duration carries the
		// length of the range, 4000, not the clip's 6000.
		assertEquals(1000, progress.getIntExtra("min_value", -1));
		assertEquals(5000, progress.getIntExtra("max_value", -1));
		assertEquals(4000, progress.getIntExtra("video_duration", -1));
	}

	@Test
	public void theCloseIconDismissesTheNameDialog() {
		click(mute.startPlusImage);
		mute.toolbar.getMenu().performIdentifierAction(R.id.item_save, 0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The close icon dismisses the dialog and starts no activity.
		click(dialog.findViewById(R.id.cancel_image));
		assertFalse(dialog.isShowing());
		assertEquals(null, shadowOf(mute).getNextStartedActivity());
	}
}
