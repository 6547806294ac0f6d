/*
 * Lists the videos saved under the app folder. onCreate binds the toolbar and views and starts
 * LoadVideosTask, whose background step queries the media store for rows whose path starts with
 * StartActivity.appFolderPath and fills the videos field. onPostExecute then runs on the main
 * thread and either shows the no-data layout or sets up the image loader and hands the list to a
 * VideoAdapter. The query relies on StartActivity.onCreate having set appFolderPath first. Back,
 * from the key or the toolbar arrow, returns to StartActivity.
 */
package com.evtavia.videosilent;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.video.FormatUtils;
import app.video.VideoAdapter;
import app.video.VideoItem;

public class MyVideoActivity extends AppCompatActivity {
	public Toolbar toolbar;
	public RecyclerView recyclerView;
	public ArrayList<VideoItem> videos;
	public ImageLoader imageLoader;
	/**
	 * Static, so it holds the view of the most recently created instance; onPostExecute reveals it
	 * when the query finds nothing.
	 */
	public static RelativeLayout noDataLayout;
	@SuppressWarnings("rawtypes")
	public void onBackPressed() {
		// FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing StartActivity in the
		// task, so going home does not stack a new screen on top of this list.
		Intent homeScreen = new Intent(getApplicationContext(),StartActivity.class);
		homeScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(homeScreen);
		finish();
		super.onBackPressed();
	}
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_save_file);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		TextView title_toolbar =(TextView)toolbar.findViewById(R.id.toolbar_title);
		title_toolbar.setText("My Video");
		toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		recyclerView = (RecyclerView) findViewById(R.id.song_recycler);
		noDataLayout = (RelativeLayout) findViewById(R.id.no_data_relative);
		// The string argument is not read by doInBackground, because the query is fixed.
		LoadVideosTask loadTask = new LoadVideosTask();
		loadTask.execute("");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public void onDestroy( )
	{
		super.onDestroy( );
	}

	public void onResume(){
		super.onResume();
	}
	public void onPause(){
		super.onPause();
	}

	public final class LoadVideosTask extends AsyncTask<String, Void, String>
	{

		public void onPreExecute(){

		}

		public String doInBackground(@SuppressWarnings("rawtypes") String ...urls)
		{
			// Rows with an empty display name or title are excluded, and the path filter is
			// appended below.
			String selection = MediaStore.Video.Media.DISPLAY_NAME + " != ''" + " AND " 
					+ MediaStore.Video.Media.TITLE + " != ''";
			String folderPath = StartActivity.appFolderPath;
			// Matches the single ? placeholder; the trailing % makes LIKE a prefix test, so a path
			// such as appFolderPath + "/clip.mp4" is kept.
			String selectionArgs[] = new String[]{ folderPath+"%"};
			
		    //adapt selection statement
		    if (!TextUtils.isEmpty(MediaStore.Video.Media.DATA+" LIKE ?"))
		        selection = selection + " AND " + MediaStore.Video.Media.DATA+" LIKE ?";
		    
		    // The order matters because the loop reads by index: 0 id, 1 path, 2 title, 3 size, 4
		    // duration, 5 resolution.
		    String[] projection = {  MediaStore.Video.Media._ID,
		                        MediaStore.Video.Media.DATA,
		                        MediaStore.Video.Media.TITLE,
		                        MediaStore.Video.Media.SIZE,
		                        MediaStore.Video.Media.DURATION,
		                        MediaStore.Video.Media.RESOLUTION};
		    
		    System.gc();
		    // Sorted by title; a null cursor is handled below like an empty result.
		    Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, 
		                          selection, selectionArgs, MediaStore.Video.Media.TITLE);
		    // Assigned on the background thread and read by onPostExecute on the main thread after
		    // this method returns.
		    videos = new ArrayList<VideoItem>();
		    if(cursor != null && cursor.moveToFirst())
		    {
		    	do {
		    		String extension = FormatUtils.getFileExtension(cursor.getString(1));
		    		// matches tests the whole string as a regex, so only an extension exactly
		    		// equal to "gif" is skipped, while "mp4" or "gifv" pass.
		    		if(!extension.matches("gif"))
		    		{
		    			long id = cursor.getLong(0);
		    			String data = cursor.getString(1);
		    			String title = cursor.getString(2);
		    			// The byte count is kept as text, so 1048576 becomes "1048576".
		    			String size = String.valueOf(cursor.getLong(3));
		    			int duration = cursor.getInt(4);
		    			String resolution = cursor.getString(5);
		    			videos.add(new VideoItem(id,data,title,size,duration));
		    		}
		    	} while (cursor.moveToNext());

		    	// The cursor is closed on both the non-empty and the empty branch.
		    	cursor.close();
		    }
		    else if(cursor != null)
		    	cursor.close();
		    
		    // onPostExecute does not use this value.
		    return "Executed";
		}

		public void onPostExecute(String result)
		{
			if(videos == null)
			{
				recyclerView.setVisibility(View.GONE);
			}
			else if(videos.size() == 0)
			{
				// An empty result hides the list and shows the placeholder layout instead.
				recyclerView.setVisibility(View.GONE);
				noDataLayout.setVisibility(View.VISIBLE);
			}
			else
			{
				ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(MyVideoActivity.this);
				DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
				// Thumbnails are cached in memory and on disk and decoded as RGB_565, which takes
				// two bytes per pixel where ARGB_8888 takes four.
				optionsBuilder.cacheInMemory(true);
				optionsBuilder.cacheOnDisk(true);
				optionsBuilder.bitmapConfig(Bitmap.Config.RGB_565);
				optionsBuilder.displayer(new SimpleBitmapDisplayer());
				configBuilder.defaultDisplayImageOptions(optionsBuilder.build());
				ImageLoaderConfiguration config = configBuilder.build();
				// the shared image loader is created only once
				imageLoader = ImageLoader.getInstance();
				imageLoader.init(config);

				// The manager's default orientation is vertical.
				recyclerView.setLayoutManager(new LinearLayoutManager(MyVideoActivity.this));
				// Tells RecyclerView that adapter changes do not alter its own size, so it can
				// skip a full relayout.
				recyclerView.setHasFixedSize(true);

				// The adapter gets the same list and the loader configured above.
				VideoAdapter videoAdapter = new VideoAdapter(MyVideoActivity.this,videos,imageLoader);
				recyclerView.setAdapter(videoAdapter);
			}
		}

	}
}
