/*
 * Checks that HideBehaviorAnimationListener, when its animation ends, sets the behavior's
 * currentAnimator to null. The animator comes from a throwaway View, and the end callback receives
 * null.
 */
package app.ui;

import static org.junit.Assert.assertNull;

import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HideBehaviorAnimationListenerTest {

	@Test
	public void animationEndClearsTheRunningAnimator() {
		HideBottomViewOnScrollBehavior behavior = new HideBottomViewOnScrollBehavior();
		behavior.currentAnimator = new View(RuntimeEnvironment.getApplication()).animate();
		new HideBehaviorAnimationListener(behavior).onAnimationEnd(null);
		assertNull(behavior.currentAnimator);
	}
}
