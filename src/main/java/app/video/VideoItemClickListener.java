/*
 * Row tap handler that opens VideoMuteActivity from the adapter's fragment. The intent carries the
 * tapped position and the adapter's whole video list, so the next screen can move through the
 * album. It throws instead of launching when the fragment has no host.
 */
package app.video;

import android.content.Intent;
import android.view.View;

import app.video.VideoAlbumFragment.VideoAdapter;

import com.evtavia.videosilent.VideoMuteActivity;

public final class VideoItemClickListener implements View.OnClickListener {
  public final VideoAdapter adapter;
  public final int position;

  public VideoItemClickListener(VideoAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    VideoAdapter videoAdapter = adapter;
    androidx.fragment.app.Fragment fragment = videoAdapter.fragment;
    Intent intent = new Intent(fragment.getActivity(), VideoMuteActivity.class);
    intent.putExtra("position", position);
    // An ArrayList goes in through the Serializable overload, so every VideoItem in it must be
    // serializable for the intent to be delivered.
    intent.putExtra("videolist", videoAdapter.videos);
    // Clearing the top means an existing mute screen on the stack is
    // reused instead of stacked.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    Object host = fragment.getHost();
    // A detached fragment has no host; the launch stops with a message naming the fragment.
    if (host == null) {
      throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
    }
    fragment.startActivity(intent);
  }
}
