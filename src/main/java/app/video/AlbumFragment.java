/*
 * Lists the device's video folders. onCreate queries MediaStore for each video's bucket id, bucket
 * name and file path, newest first, and keeps one existing file per bucket in three parallel
 * lists. onCreateView binds the name and path lists to AlbumAdapter, which shows each name with a
 * Glide thumbnail of the kept file. VideoTouchListener detects a tap on a row through a
 * GestureDetector, stores that row's bucket id and name in the static fields, and adds
 * VideoAlbumFragment on the back stack. The three lists must stay aligned by index, because a row
 * position indexes all of them.
 */
package app.video;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.evtavia.videosilent.R;
import com.evtavia.videosilent.VideoAlbumActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class AlbumFragment extends androidx.fragment.app.Fragment {
    /**
     * Shared by all instances of this fragment, and cleared each time onCreate runs.
     */
    public static final ArrayList cachedVideos = new ArrayList();
    /**
     * Bucket id and name of the album picked last; the album's video list reads them.
     */
    public static String selectedAlbumId, selectedAlbumName;

    /**
     * Holds bucket ids, one per album, aligned by index with albumNames and videoPaths.
     */
    public ArrayList videoIds = new ArrayList();
    public ArrayList albumNames = new ArrayList();
    /**
     * File path of the newest existing video in each album, which is used as that album's
     * thumbnail.
     */
    public final ArrayList videoPaths = new ArrayList();

    /**
     * The order of these columns matters, because onCreate reads the bucket id, the name and the
     * path through indexes 0, 1 and 2 of this array.
     */
    public final String[] projection = new String[]{MediaStore.Video.VideoColumns.BUCKET_ID, MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Video.VideoColumns.DATA};

    public RecyclerView recyclerView;
    public AlbumAdapter albumAdapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        videoIds.clear();
        albumNames.clear();
        videoPaths.clear();

        cachedVideos.clear();

        // Rows are sorted by DATE_ADDED ascending, so walking backwards from the last row visits
        // the newest videos first.
        Cursor cursor = requireContext().getContentResolver()
                .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.Media.DATE_ADDED);

        // Rows are collected in these temporaries and copied at the end, so the fields are only
        // filled after the whole cursor has been read.
        ArrayList tempVideoIds = new ArrayList(cursor.getCount());
        ArrayList tempAlbumNames = new ArrayList(cursor.getCount());
        ArrayList tempVideoPaths = new ArrayList(cursor.getCount());

        HashSet albumSet = new HashSet();

        String videoId;
        String albumName;
        String videoPath;

        // Example: rows A (bucket 7, oldest), B (bucket 9) and C (bucket 7, newest) are read in
        // the order C, B, A. C and B are kept and A is skipped, so bucket 7 shows C's thumbnail.
        if (cursor.moveToLast()) {
            do {
                // An interrupt ends the scan at once, leaving the fields empty from the clears
                // above.
                if (Thread.interrupted()) {
                    return;
                }
                videoId = cursor.getString(cursor.getColumnIndex(projection[0]));
                albumName = cursor.getString(cursor.getColumnIndex(projection[1]));
                videoPath = cursor.getString(cursor.getColumnIndex(projection[2]));

                // Rows whose file is no longer on disk are skipped, so an album gets its newest
                // file that does exist.
                File file = new File(videoPath);
                // The set keeps one row per bucket id, so folders that share a name each get one.
                if (file.exists() && !albumSet.contains(videoId)) {
                    tempVideoIds.add(videoId);
                    tempAlbumNames.add(albumName);
                    tempVideoPaths.add(videoPath);
                    albumSet.add(videoId);
                }
            } while (cursor.moveToPrevious());
        }
        cursor.close();
        // The fields are cleared again just before the copy, so they hold exactly the rows that
        // were collected.
        videoIds.clear();
        albumNames.clear();
        videoPaths.clear();

        videoIds.addAll(tempVideoIds);
        albumNames.addAll(tempAlbumNames);
        videoPaths.addAll(tempVideoPaths);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentContainerView = layoutInflater.inflate(R.layout.album_albumfragment, container, false);

        // Sets the title view of the host activity, which must already exist.
        ((VideoAlbumActivity) getActivity()).titleView.setText("Album");

        recyclerView = (RecyclerView) fragmentContainerView.findViewById(R.id.recycler_view);

        // The adapter keeps references to the fragment's own lists, so later changes to them show
        // after a notify.
        albumAdapter = new AlbumAdapter(this.albumNames, this.videoPaths, getActivity());

        // The manager's default orientation is vertical.
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(recyclerViewLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(albumAdapter);

        // Taps are detected by intercepting touches on the list rather than by a click listener on
        // each row; see VideoTouchListener.
        recyclerView.addOnItemTouchListener(new VideoTouchListener(this.getActivity(), recyclerView, new AlbumItemListener(this)));

        albumAdapter.notifyDataSetChanged();
        return fragmentContainerView;
    }

    /**
     * Shows one row per album: the bucket name and a thumbnail of the video file kept for it.
     */
    public final class AlbumAdapter extends RecyclerView.Adapter {

        public final List<String> albumNames;
        public final List<String> albumPaths;
        public final Context context;

        public AlbumAdapter(ArrayList albumNames, ArrayList albumPaths, FragmentActivity context) {
            this.albumNames = albumNames;
            this.albumPaths = albumPaths;
            this.context = context;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.album_video_itemalbum, parent, false);
            return new AlbumViewHolder(view);
        }

        @Override
        public final int getItemCount() {
            // The row count comes from the names list, so the paths list must be at least as long.
            return albumNames.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final AlbumViewHolder vholder = (AlbumViewHolder) holder;

            vholder.titleText.setText(this.albumNames.get(position));

            RequestManager requestManager = Glide.with(this.context);

            String path = this.albumPaths.get(position);
            String filePath = "file://" + path;

            ImageView thumbnail = vholder.thumbnail;
            requestManager.load(filePath).into(thumbnail);

            // Rows alternate colours, with light grey on even rows and white on odd rows. Example:
            // position 2 sets #f5f5f5 in the first check and skips the second, while position 3
            // skips the first and sets #ffffff. Setting a colour on every bind matters because
            // recycled holders keep their previous colour.
            int bagColor = position % 2 == 0 ? Color.parseColor("#f5f5f5") : 0;
            if (bagColor != 0) vholder.listLayout.setBackgroundColor(bagColor);
            bagColor = position % 2 == 0 ? 0 : Color.parseColor("#ffffff");
            if (bagColor != 0) vholder.listLayout.setBackgroundColor(bagColor);
        }

        public final class AlbumViewHolder extends RecyclerView.ViewHolder {
            public final TextView titleText;
            public final ImageView thumbnail;
            public final LinearLayout listLayout;

            public AlbumViewHolder(View view) {
                super(view);
                this.titleText = view.findViewById(R.id.tvAlbumTitle);
                this.thumbnail = view.findViewById(R.id.ivThumb);
                this.listLayout = view.findViewById(R.id.layList2);
            }
        }
    }

    /**
     * Marker type with no methods, so holders cast it back to AlbumItemListener to reach the
     * fragment.
     */
    public interface AlbumItemCallback {
    }

    /**
     * Opens an album on a tap: it runs each intercepted event through the gesture detector and
     * acts when the detector reports a tap over a child row.
     */
    public static final class VideoTouchListener implements RecyclerView.OnItemTouchListener {
        public final AlbumItemCallback listener;
        public final GestureDetector gestureDetector;

        public VideoTouchListener(FragmentActivity context, RecyclerView recyclerView, AlbumItemListener listener) {
            this.listener = listener;
            this.gestureDetector = new GestureDetector(context, new VideoGestureListener(recyclerView, listener));
        }

        @Override
        public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
            View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
            // The detector returns true for a tap's up event through
            // VideoGestureListener.onSingleTapUp, so scrolls and presses without a tap pass
            // through untouched.
            if (child != null && this.listener != null && this.gestureDetector.onTouchEvent(event)) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(child);
                int position = -1;
                if (viewHolder != null) {
                    RecyclerView ownerRecyclerView = recyclerView;
                    if (ownerRecyclerView != null) {
                        position = ownerRecyclerView.getChildAdapterPosition(child);
                    }
                }
                AlbumFragment fragment = ((AlbumItemListener) this.listener).fragment;
                // The choice is stored before the commit, because the new fragment is created
                // after this point.
                selectedAlbumId = (String) fragment.videoIds.get(position);
                selectedAlbumName = (String) fragment.albumNames.get(position);
                androidx.fragment.app.FragmentManager fragmentManager = fragment.getFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The new fragment is added over this one rather than replacing it, and is put on
                // the back stack, so Back removes it and shows the album list again.
                transaction.add(R.id.root_frame, new VideoAlbumFragment(), null);
                transaction.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.addToBackStack(null);
                transaction.commit();
            }

            // Returning false lets the RecyclerView keep handling the event, so scrolling still
            // works after a tap has been handled.
            return false;
        }

        @Override
        public final void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        }

        @Override
        public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
