/*
 * Casts the object passed to d to o4.a_2 and hands it a VideoPlayAction that reaches the adapter
 * through this callback.
 */
package app.video;

public final class AdLoadCallback2 extends o4.b_2 {
    public final VideoAlbumFragment.VideoAdapter adapter;

    public AdLoadCallback2(VideoAlbumFragment.VideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void d(Object obj) {
      o4.a_2 ad = (o4.a_2) obj;
      ad.c(new VideoPlayAction(this));
    }
  }
