// Stand-in for Material's HideBottomViewOnScrollBehavior: only the field the app writes.
package com.google.android.material.behavior;

import android.view.ViewPropertyAnimator;

public class HideBottomViewOnScrollBehavior {
    public ViewPropertyAnimator currentAnimator;
}
