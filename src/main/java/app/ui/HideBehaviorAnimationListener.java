/*
 * When an animation ends, this listener clears the stored current-animator reference on the given
 * hide-on-scroll behavior, so the behavior no longer points at a finished animator.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class HideBehaviorAnimationListener
    extends AnimatorListenerAdapter {

    public final HideBottomViewOnScrollBehavior behavior;

    public HideBehaviorAnimationListener(HideBottomViewOnScrollBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so the field is cleared either way.
        behavior.currentAnimator = null;
    }
    
}
