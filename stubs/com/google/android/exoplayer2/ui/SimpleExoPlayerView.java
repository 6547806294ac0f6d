// Stand-in for ExoPlayer 2.8.0's player view (not served here): an empty frame that keeps its player.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import v2.b0_2;

public class SimpleExoPlayerView extends FrameLayout {
    private b0_2 player;

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps the player but draws no video, unlike ExoPlayer's view.
     */
    public void setPlayer(b0_2 player) {
        this.player = player;
    }
}
