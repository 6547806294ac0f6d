/*
 * Links the album list's touch handling back to its AlbumFragment, whose lists and fragment
 * manager a tap uses.
 */
package app.video;

public final class AlbumItemListener implements AlbumFragment.AlbumItemCallback {
    public final AlbumFragment fragment;

    public AlbumItemListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }
}
