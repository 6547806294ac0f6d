/*
 * Gesture callbacks for the album list's GestureDetector, created by VideoTouchListener with the
 * same RecyclerView. On the lift of a single tap this returns true, which makes the detector
 * report that event as handled and lets VideoTouchListener open the album under it. A long press
 * looks up the row under the touch point and its adapter position.
 */
package app.video;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerView recyclerView;
    public final AlbumFragment.AlbumItemCallback listener;

    public VideoGestureListener(RecyclerView recyclerView, AlbumItemListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        // Scrolls, flings and downs keep the default result of false, so only taps open an album.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        View child = this.recyclerView.findChildViewUnder(e.getX(), e.getY());
        RecyclerView.ViewHolder holder;
        if (child != null && this.listener != null) {
            holder = this.recyclerView.getChildViewHolder(child);
            if (holder != null) {
                RecyclerView recyclerView = this.recyclerView;
                if (recyclerView != null) {
                    recyclerView.getChildAdapterPosition(child);
                }
            }
        }
    }
}
