/*
 * Lists the videos of one album bucket in a RecyclerView and lets the user re-sort them from the
 * options menu. The bucket id and title are read from static fields of AlbumFragment. onCreateView
 * and each menu pick start a VideoLoadTask: its background step queries MediaStore with an ORDER
 * BY picked from sortOrder, keeps only a fixed set of file extensions and replaces videoList. Its
 * main-thread step then configures the shared ImageLoader and installs a new VideoAdapter, or
 * shows the no-data layout. Tapping a row hands the whole list and its position to the mute
 * screen.
 */
package app.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.evtavia.videosilent.R;
import com.evtavia.videosilent.VideoAlbumActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class VideoAlbumFragment extends androidx.fragment.app.Fragment {

  public RecyclerView recyclerView;
  /**
   * Replaced wholesale by each load rather than changed in place; each adapter keeps the list
   * instance current when it was built.
   */
  public ArrayList<VideoItem> videoList = new ArrayList<>();
  public VideoAdapter adapter;
  public ProgressBar progressBar;
  public ImageLoader imageLoader;
  public RelativeLayout noDataLayout;
  public View rootView;
  /**
   * 0 is title A to Z, 1 title Z to A, 2 date added oldest first, 3 newest first, the default; any
   * other value falls back to title order.
   */
  public int sortOrder = 3;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    rootView = inflater.inflate(R.layout.album_videofragment, container, false);

    ((VideoAlbumActivity) getActivity()).titleView.setText(AlbumFragment.selectedAlbumName);

    progressBar = rootView.findViewById(R.id.progressbar);
    recyclerView = (RecyclerView) rootView.findViewById(R.id.rvVideoAlbum);
    noDataLayout = rootView.findViewById(R.id.no_data_relative);

    // The argument is never read by doInBackground; results reach the views in onPostExecute on
    // the main thread.
    new VideoLoadTask().execute("");

    // enable this fragment's options menu and refresh it when attached and visible
    setHasOptionsMenu(true);

    return rootView;
  }

  /**
   * Stores the order for the next query and reloads. Checking the item shows it as the selected
   * choice, since onCreateOptionsMenu makes the group single-choice.
   */
  public final void changeSortOrder(int order, MenuItem item) {
    sortOrder = order;
    new VideoLoadTask().execute("");
    item.setChecked(true);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Starts the fragment with an empty list before the first load runs.
    videoList.clear();
  }

  @Override
  public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Removes any items already in the menu so only this fragment's menu shows.
    menu.clear();
    inflater.inflate(R.menu.menu_delete, menu);
    // Group 0 is made checkable with exclusive set, so checking one sort item unchecks the others.
    menu.setGroupCheckable(0, true, true);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // Every branch returns false, so the selection is not reported as consumed and normal menu
    // handling continues.
    int id = item.getItemId();
    if (id == R.id.item_a_z) {
      changeSortOrder(0, item);
      return false;
    } else if (id == R.id.item_z_a) {
      changeSortOrder(1, item);
      return false;
    } else if (id == R.id.item_date_ascending) {
      changeSortOrder(2, item);
      return false;
    } else if (id == R.id.item_date_descending) {
      changeSortOrder(3, item);
      return false;
    } else {
      return false;
    }
  }

  /**
   * Inner class, so it reads and writes the fragment's sortOrder, videoList and views directly.
   */
  public final class VideoLoadTask extends AsyncTask<String, String, String> {
    // Taken on the main thread when the task is made, so a fragment that detaches mid-load still
    // has a context to query with.
    public final Context context = getActivity();

    @Override
    public final void onPreExecute() {

      // Runs on the main thread before the query, so the spinner shows during the load.
      progressBar.setVisibility(View.VISIBLE);
    }

    //video fetching code

    @SuppressLint("Recycle")
    @Override
    public final String doInBackground(String... aurl) {
      // Read when the task runs, so the album must be chosen before the task is started.
      String folderName = AlbumFragment.selectedAlbumId;
      String sort = null;

      // Copied once, so the whole query uses one order even if a menu pick changes the field
      // meanwhile.
      int sortOrder1 = sortOrder;
      System.gc();
      // Example: sortOrder 2 gives "date_added ASC", so the oldest video comes first.
      if (sortOrder1 == 0) {
        sort = MediaStore.Video.Media.TITLE;
      } else if (sortOrder1 == 1) {
        sort = MediaStore.Video.Media.TITLE + " DESC";
      } else if (sortOrder1 == 2) {
        sort = MediaStore.Video.Media.DATE_ADDED + " ASC";
      } else if (sortOrder1 == 3) {
        sort = MediaStore.Video.Media.DATE_ADDED + " DESC";
      } else {
        sort = MediaStore.Video.Media.TITLE;
      }

      // The bucket id is bound as a selection argument, and the projection order fixes the column
      // indexes 0 to 5 read below.
      @SuppressLint("Recycle")
      Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
          new String[]{
              MediaStore.Video.Media._ID,
              MediaStore.Video.Media.DATA,
              MediaStore.Video.Media.TITLE,
              MediaStore.Video.Media.SIZE,
              MediaStore.Video.Media.DURATION,
              MediaStore.Video.Media.RESOLUTION

          }, MediaStore.Video.Media.BUCKET_ID + " =?", new String[]{folderName}, sort);
      ArrayList<VideoItem> list = new ArrayList<>();
      // On an empty result moveToFirst is false, so the loop is skipped and the else branch still
      // closes the cursor.
      if (cursor != null && cursor.moveToFirst()) {
        do {
          // matches needs the whole extension to equal the pattern, so only these exact spellings
          // pass: clip.Mp4 gives Mp4 and is dropped, and a null or dotless path never matches.
          if (FormatUtils.getFileExtension(cursor.getString(1)).matches("mp4") ||
              FormatUtils.getFileExtension(cursor.getString(1)).matches("MP4") ||
              FormatUtils.getFileExtension(cursor.getString(1)).matches("avi") ||
              FormatUtils.getFileExtension(cursor.getString(1)).matches("AVI") ||
              FormatUtils.getFileExtension(cursor.getString(1)).matches("flv") ||
              FormatUtils.getFileExtension(cursor.getString(1)).matches("FLV") ||
              FormatUtils.getFileExtension(cursor.getString(1)).matches("mkv") ||
              FormatUtils.getFileExtension(cursor.getString(1)).matches("MKV") ||
              FormatUtils.getFileExtension(cursor.getString(1)).matches("mov") ||
              FormatUtils.getFileExtension(cursor.getString(1)).matches("MOV")) {
            long id = cursor.getLong(0);
            String path = cursor.getString(1);
            String title = cursor.getString(2);
            // Stored as a digit string; onBindViewHolder parses it back with Long.parseLong.
            String size = String.valueOf(cursor.getLong(3));
            // MediaStore reports duration in milliseconds.
            int duration = cursor.getInt(4);

            String resolution = cursor.getString(5);

            list.add(new VideoItem(id, path, title, size, duration));
          }
        } while (cursor.moveToNext());
        cursor.close();
      } else {
        if (cursor != null) {
          cursor.close();
        }
      }
      // Written on the background thread; onPostExecute reads it after this step returns.
      videoList = list;

      // onPostExecute does not look at this result string.
      return "Executed";
    }

    @Override
    public final void onPostExecute(String result) {
      // A fragment that detached mid-load has no screen left to fill.
      if (!isAdded()) {
        return;
      }

      // doInBackground always assigns a non-null list, so in practice only the empty and filled
      // cases below occur.
      if (videoList == null) {
        recyclerView.setVisibility(View.GONE);

      } else {
        if (videoList.size() != 0) {
          // Default options cache in memory and on disk and decode as RGB_565; the per-row options
          // built in onBindViewHolder take their place for each row.
          ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(getActivity());
          DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
          optionsBuilder.cacheInMemory(true);
          optionsBuilder.cacheOnDisk(true);
          optionsBuilder.bitmapConfig(Bitmap.Config.RGB_565);
          optionsBuilder.displayer(new SimpleBitmapDisplayer());
          configBuilder.defaultDisplayImageOptions(optionsBuilder.build());
          ImageLoaderConfiguration config = configBuilder.build();
          // shared image loader, created once on first use
          imageLoader = ImageLoader.getInstance();
          // In Universal Image Loader a second init keeps the first configuration, so later
          // reloads reuse it.
          imageLoader.init(config);
          recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
          recyclerView.setHasFixedSize(true);
          // A new adapter is made for every non-empty load; its constructor also makes the
          // o4.a_2.b call.
          adapter = new VideoAdapter(getActivity(), videoList, imageLoader);

          // The spinner is hidden before the adapter is attached.
          progressBar.setVisibility(View.GONE);
          recyclerView.setAdapter(adapter);

        } else {
          // An empty bucket, or one with no matching extensions, hides the list and spinner and
          // shows the no-data layout.
          recyclerView.setVisibility(View.GONE);
          progressBar.setVisibility(View.GONE);
          noDataLayout.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  /**
   * Raw RecyclerView.Adapter, so onBindViewHolder casts each holder to VideoViewHolder.
   */
  public final class VideoAdapter extends RecyclerView.Adapter {
    public final ArrayList<VideoItem> videos;
    public final Context context;
    public final ImageLoader imageLoader;
    // the fragment that owns this adapter, used to start the mute screen
    public final VideoAlbumFragment fragment = VideoAlbumFragment.this;

    public VideoAdapter(androidx.fragment.app.FragmentActivity context, ArrayList<VideoItem> videos, ImageLoader imageLoader) {
      this.videos = videos;
      this.context = context;
      this.imageLoader = imageLoader;
      // Builds an e4.e_2 from a new e4.e_2.a_2 and passes it to o4.a_2.b with the InterstitialAd
      // string and a callback that keeps this adapter.
      e4.e_2 adRequest = new e4.e_2(new e4.e_2.a_2());
      o4.a_2.b(context,
          context.getString(R.string.InterstitialAd),
          adRequest,
          new AdLoadCallback2(this));
    }

    @Override
    public final VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView adds the row view itself.
      @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.album_video_itemvideo, parent, false);
      return new VideoViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale", "NewApi"})
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      VideoViewHolder holder = (VideoViewHolder) viewHolder;
      // Content URI of the video row, e.g. id 42 gives EXTERNAL_CONTENT_URI/42; the image loader
      // takes it as the thumbnail source.
      String url = Uri.withAppendedPath(
          MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
          "" + videos.get(position).id)
          .toString();
      DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
      optionsBuilder.showImageForEmptyUri(0);
      optionsBuilder.cacheInMemory(true);
      optionsBuilder.showImageOnLoading(R.color.black);
      optionsBuilder.cacheOnDisk(true);
      // Resetting clears a recycled row's old thumbnail so it does not flash before the new one
      // loads.
      optionsBuilder.resetViewBeforeLoading(true);
      optionsBuilder.imageScaleType(ImageScaleType.EXACTLY);
      optionsBuilder.bitmapConfig(Bitmap.Config.ARGB_8888);
      optionsBuilder.delayBeforeLoading(100);
      optionsBuilder.postProcessor(new ThumbnailTransform());
      optionsBuilder.displayer(new SimpleBitmapDisplayer());
      DisplayImageOptions options = optionsBuilder.build();
      imageLoader.displayImage(url, holder.preview, options);

      // Alternating shading: even positions get light grey, odd positions white.
      int i = (position % 2 == 0 ? 0 : 1);
      holder.cellLayout.setBackgroundColor(i == 0 ? Color.parseColor("#f5f5f5") : Color.parseColor("#ffffff"));

      holder.fileName.setText(videos.get(position).title);

      String durationVal = String.valueOf(videos.get(position).duration);

      long videoLength = Long.parseLong(durationVal);
      // Integer division drops the fraction, e.g. 3725400 ms becomes 3725 s.
      videoLength = videoLength / 1000;

      long duration = videoLength;
      long seconds = duration % 60;
      duration /= 60;
      long minutes = duration % 60;
      duration /= 60;
      long hours = duration;
      // Same split as FormatUtils.formatDuration: 3725 s gives 1, 2 and 5 with the long format,
      // and 59 s gives hours 0 and the short format.
      String videoTime = String.format(context.getResources().getString(hours == 0 ? R.string.durationformatshort : R.string.durationformatlong), hours, minutes, seconds);
      holder.duration.setText(videoTime);

      String sizeValue = videos.get(position).size;
      // The loader stores the size column as digits; a null size reads as 0.
      long size = Long.parseLong(sizeValue);

      String videoSize;
      // Zero or negative sizes print as plain 0, which also keeps log10 away from non-positive
      // input.
      if (size <= 0) {
        videoSize = "0";
      } else {
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // digitGroups is the base-1024 exponent: 5,242,880 bytes gives 6.72 / 3.01, or 2.23,
        // truncated to 2, so the text is 5 MB; 1536 bytes gives 1.5 KB because the pattern keeps
        // one decimal.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        videoSize = new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
      }

      holder.size.setText(videoSize);

      // The extension as written in the path, so the column can read mp4 or MP4.
      String formate = FormatUtils.getFileExtension(videos.get(position).path);

      holder.format.setText(formate);
      // A new listener on each bind captures the row's position at bind time.
      holder.cellLayout.setOnClickListener(new VideoItemClickListener(this, position));

    }

    @Override
    public final int getItemCount() {
      return videos.size();
    }

    /**
     * Looks up the six row views once per holder, so binding reuses them instead of searching the
     * layout again.
     */
    public final class VideoViewHolder extends RecyclerView.ViewHolder {
      public final ImageView preview;
      public final TextView fileName;
      public final TextView duration;
      public final TextView size;
      public final TextView format;
      public final LinearLayout cellLayout;

      public VideoViewHolder(View v) {
        super(v);
        preview = v.findViewById(R.id.image_preview);
        fileName = v.findViewById(R.id.file_name);
        duration = v.findViewById(R.id.duration);
        size = v.findViewById(R.id.video_size);
        format = v.findViewById(R.id.formate_text);
        cellLayout = v.findViewById(R.id.cell_layout);
      }
    }
  }
}
