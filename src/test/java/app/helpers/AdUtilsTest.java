/*
 * Exercises the AdUtils helpers under Robolectric. It checks which renderer class comes back for a
 * scenario number as static flags change, how a configured renderer takes its positioning and tag,
 * how animators are merged, a set of small equality, compare-and-set and script helpers, and the
 * 16-byte doubleBlock. The flags are static and shared by all tests, so resetFlags sets each one
 * back after every test instead of relying on test order.
 */
package app.helpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import com.google.android.gms.internal.ads.fm1;
import com.google.android.gms.internal.ads.jm;
import com.google.android.gms.internal.ads.n40;
import com.google.android.gms.internal.ads.nm0;
import com.google.android.gms.internal.ads.qv0;
import com.google.android.gms.internal.ads.rl1;
import com.google.android.gms.internal.ads.sl1;
import com.google.android.gms.internal.ads.ss;
import com.google.android.gms.internal.ads.tk;
import com.google.android.gms.internal.ads.xl1;
import com.google.android.gms.internal.ads.yl;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdUtilsTest {
	/**
	 * This field must be volatile, because AtomicReferenceFieldUpdater.newUpdater rejects
	 * non-volatile fields.
	 */
	public volatile Object slot;

	@After
	public void resetFlags() {
		// Static flags outlive a test method. Putting them back here stops one test's settings
		// from changing which renderer another test gets.
		xl1.enabled = false;
		yl.b.value = yl.c.value = yl.d.value = yl.e.value = jm.a.value = false;
		// Restores the tag pattern to ".*", which matches any text, including the empty string.
		tk.v7.value = ".*";
	}

	@Test
	public void rendererFollowsTheScenarioFlag() {
		// With every flag off, scenario 4 yields an fm1.
		assertTrue(AdUtils.createBaseRenderer(RuntimeEnvironment.getApplication(), 4) instanceof fm1);
		xl1.enabled = true;
		// xl1.enabled on its own does not change the result; the scenario's own flag must be on as
		// well.
		assertTrue(AdUtils.createBaseRenderer(RuntimeEnvironment.getApplication(), 4) instanceof fm1);
		yl.c.value = true;
		// Once yl.c is on, scenario 4 gets an sl1 that keeps the scenario number it was built
		// with.
		assertEquals(4, ((sl1) AdUtils.createBaseRenderer(RuntimeEnvironment.getApplication(), 4)).scenario);
		// 7 maps to yl.b, 22 to yl.e, 3 to no flag.
		assertTrue(AdUtils.createBaseRenderer(RuntimeEnvironment.getApplication(), 7) instanceof fm1);
		yl.e.value = true;
		// Turning yl.e on switches scenario 22 to sl1. Scenario 7 was checked just before this,
		// with yl.b still off, and stayed fm1.
		assertTrue(AdUtils.createBaseRenderer(RuntimeEnvironment.getApplication(), 22) instanceof sl1);
		// Scenario 3 has no flag of its own, so it stays fm1 even with xl1, yl.c and yl.e all on.
		assertTrue(AdUtils.createBaseRenderer(RuntimeEnvironment.getApplication(), 3) instanceof fm1);
	}

	@Test
	public void configuredRendererTakesPositioningAndOnlyAMatchingTag() {
		xl1.enabled = true;
		yl.d.value = true;
		// The tag is kept only when it matches this pattern in full. "news" passes, while "News1"
		// (a capital letter and a digit) and "" are dropped to null.
		tk.v7.value = "[a-z]+";
		AdRequestParams params = new AdRequestParams();
		params.requestTag = "news";
		rl1 renderer = AdUtils.createConfiguredRenderer(RuntimeEnvironment.getApplication(), 6, 2, params);
		assertTrue(renderer.prepared);
		assertEquals(2, renderer.positioning);
		assertEquals("news", renderer.tag);
		params.requestTag = "News1";
		assertNull(AdUtils.createConfiguredRenderer(RuntimeEnvironment.getApplication(), 6, 2, params).tag);
		params.requestTag = "";
		assertNull(AdUtils.createConfiguredRenderer(RuntimeEnvironment.getApplication(), 6, 2, params).tag);
		// Scenario 3 has no flag, so its renderer ignores the positioning argument of 2 and leaves
		// positioning at 0.
		assertEquals(0, AdUtils.createConfiguredRenderer(RuntimeEnvironment.getApplication(), 3, 2, params).positioning);
	}

	@Test
	public void animatorsPlayTogetherBehindAPlaceholderAsLongAsTheLongest() {
		ValueAnimator delayed = ValueAnimator.ofInt(0, 1).setDuration(300);
		delayed.setStartDelay(100);
		ArrayList<Animator> animators = new ArrayList<>(Arrays.asList(delayed, ValueAnimator.ofInt(0, 1).setDuration(350)));
		AnimatorSet set = new AnimatorSet();
		AdUtils.playAnimatorsTogether(set, animators);
		// The delayed animator runs 100 + 300 = 400 ms and the other runs 350 ms. The placeholder
		// inserted at index 0 therefore lasts 400 ms, the longest total including start delay. The
		// list grows from 2 to 3, and the set plays all three.
		assertEquals(3, animators.size());
		assertEquals(400, animators.get(0).getDuration());
		assertEquals(3, set.getChildAnimations().size());
	}

	@Test
	public void smallHelpers() throws Exception {
		assertTrue(AdUtils.objectsEqual(null, null));
		assertFalse(AdUtils.objectsEqual(null, "a"));
		assertTrue(AdUtils.objectsEqual("a", "a"));

		AtomicReferenceFieldUpdater<AdUtilsTest, Object> updater = AtomicReferenceFieldUpdater.newUpdater(AdUtilsTest.class, Object.class, "slot");
		Object first = new Object();
		slot = first;
		// The first call swaps first for "next". The second call returns false because slot no
		// longer holds first, so a stale expected value ends the call instead of retrying.
		assertTrue(AdUtils.compareAndSetLoop(updater, this, first, "next"));
		assertEquals("next", slot);
		assertFalse(AdUtils.compareAndSetLoop(updater, this, first, "other"));

		ss webView = new ss();
		AdUtils.dispatchAfmaEvent(webView, "onShow", new JSONObject().put("x", 1));
		// The call falls back to an empty function if window.AFMA_ReceiveMessage is absent from
		// the page, so it does not throw. The JSON payload is inlined with no spaces.
		assertEquals("(window.AFMA_ReceiveMessage || function() {})('onShow',{\"x\":1});", webView.script);
		AdUtils.evaluateJsCall(webView, "f", "1,2");
		// The function name and the raw argument text are joined inside parentheses, followed by a
		// semicolon.
		assertEquals("f(1,2);", webView.script);

		// With jm.a off the set is empty. After jm.a is turned on, its first element is an nm0.
		assertTrue(AdUtils.createOptionalSet(new qv0(), new n40()).isEmpty());
		jm.a.value = true;
		Set set = AdUtils.createOptionalSet(new qv0(), new n40());
		assertTrue(set.iterator().next() instanceof nm0);

		AdUtils utils = new AdUtils();
		assertEquals("SHA-256", ((MessageDigest) utils.a("SHA-256", null)).getAlgorithm());
		boolean[] ran = {false};
		// runCallback runs the Runnable before it returns, so the flag is already set when the
		// next line checks it.
		utils.runCallback(() -> ran[0] = true);
		assertTrue(ran[0]);
	}

	@Test
	public void doubleBlockShiftsAndReducesOnTheTopBit() {
		// The whole 16 bytes shift left by one bit. block[15] = 1 becomes 2, and the top bit of
		// block[1] (0x80) carries into bit 0 of block[0]. No reduction happens because block[0]'s
		// top bit was clear.
		byte[] block = new byte[16];
		block[15] = 1;
		block[1] = (byte) 0x80;
		byte[] expected = new byte[16];
		expected[15] = 2;
		expected[0] = 1;
		assertArrayEquals(expected, AdUtils.doubleBlock(block));
		block = new byte[16];
		// Here the top bit of block[0] is the bit shifted out, so the zeroed result has 0x87 XORed
		// into its last byte.
		block[0] = (byte) 0x80;
		expected = new byte[16];
		expected[15] = (byte) 0x87;
		assertArrayEquals(expected, AdUtils.doubleBlock(block));
	}

	@Test(expected = IllegalArgumentException.class)
	public void doubleBlockRefusesOtherLengths() {
		// Only 16-byte input is accepted; a 15-byte array raises IllegalArgumentException.
		AdUtils.doubleBlock(new byte[15]);
	}
}
