/*
 * Pins the output of FormatUtils for durations given in seconds and for file extensions.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FormatUtilsTest {

	@Test
	public void formatDurationIsShortUnderAnHourAndLongFromAnHour() {
		Context context = RuntimeEnvironment.getApplication();
		// 125 s is 2 min 5 s, which gives "02:05". 3725 s is 1 h 2 min 5 s, which gives
		// "01:02:05". Exactly 3600 s already takes the form with hours.
		assertEquals("02:05", FormatUtils.formatDuration(context, 125));
		assertEquals("01:02:05", FormatUtils.formatDuration(context, 3725));
		assertEquals("01:00:00", FormatUtils.formatDuration(context, 3600));
	}

	@Test
	public void fileExtensionIsTheTextAfterTheLastDot() {
		assertEquals("mp4", FormatUtils.getFileExtension("/a.b/clip.x.mp4"));
		// Only the last dot counts, so the dot in the folder name "a.b" has no effect. A name with
		// no dot comes back whole, and null gives "".
		assertEquals("clip", FormatUtils.getFileExtension("clip"));
		assertEquals("", FormatUtils.getFileExtension(null));
	}
}
