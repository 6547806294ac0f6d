/*
 * Subclass of a1.i_2 whose b opens VideoPlayActivity with the path of the first video in the
 * adapter reached through the owning AdLoadCallback2.
 */
package app.video;

import android.content.Intent;

import com.evtavia.videosilent.VideoPlayActivity;

public final class VideoPlayAction extends a1.i_2 {
  public final AdLoadCallback2 owner;

  public VideoPlayAction(AdLoadCallback2 owner) {
    this.owner = owner;
  }

  @Override
  public final void b() {
    VideoAlbumFragment.VideoAdapter videoAdapter = owner.adapter;
    // The adapter is only built for a non-empty list, so index 0 exists; its context is the
    // activity passed at construction.
    videoAdapter.context.startActivity(new Intent(videoAdapter.context, VideoPlayActivity.class).putExtra("path", videoAdapter.videos.get(0).path));
  }
}
