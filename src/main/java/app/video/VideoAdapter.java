/*
 * Shows the videos of one album as rows with a thumbnail, title, duration, size and file
 * extension, and plays the tapped one. The constructor starts loading an interstitial ad, and
 * AdLoadCallback stores it in interstitialAd. A tap records selectedPosition and then either shows
 * the ad, whose close callback clears the field and calls playVideo, or calls playVideo at once.
 * playVideo reads selectedPosition, so it must be set before either path.
 */
package app.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtavia.videosilent.MyVideoActivity;
import com.evtavia.videosilent.R;
import com.evtavia.videosilent.VideoPlayActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import app.interstitial.FullScreenAd;
import app.request.AdRequestSpec;

public final class VideoAdapter extends RecyclerView.Adapter {
    public final ArrayList<VideoItem> videos;
    public final Context context;
    public final ImageLoader imageLoader;
    /**
     * Index of the last tapped row; playVideo reads it, so ItemClickListener sets it before
     * showing an ad.
     */
    public int selectedPosition;
    /**
     * Null until an ad loads and again after it closes; while it is null, taps play the video
     * straight away.
     */
    public FullScreenAd interstitialAd;

    public VideoAdapter(MyVideoActivity context, ArrayList videos, ImageLoader imageLoader) {
        this.videos = videos;
        this.context = context;
        this.imageLoader = imageLoader;

        AdRequestSpec.Builder builder = new AdRequestSpec.Builder();
        AdRequestSpec adRequest = new AdRequestSpec(builder);
        // The ad load runs once per adapter, and AdLoadCallback receives the loaded ad.
        FullScreenAd.load(context, context.getString(R.string.InterstitialAd), adRequest, new AdLoadCallback(this));

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final VideoViewHolder vholder = (VideoViewHolder) holder;

        // The thumbnail source is the external video content URI with this video's id appended.
        Uri path = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, this.videos.get(position).id + "");
        String imageUrl = path.toString();

        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

        // The options are rebuilt on every bind. Memory and disk caching make repeat binds of a
        // row cheap, and the view is reset and shows black while loading, so a recycled row does
        // not keep its old image.
        builder.showImageForEmptyUri(0);
        builder.cacheInMemory(true);
        builder.showImageOnLoading(R.color.black);
        builder.cacheOnDisk(true);
        builder.resetViewBeforeLoading(true);
        // The image is scaled exactly to the view's size.
        builder.imageScaleType(ImageScaleType.EXACTLY);
        builder.bitmapConfig(Bitmap.Config.ARGB_8888);
        // Each load waits 100 ms first, then ThumbnailTransform scales the decoded bitmap to 100
        // by 100.
        builder.delayBeforeLoading(100);
        ThumbnailTransform thumbnailTransform = new ThumbnailTransform();
        builder.postProcessor(thumbnailTransform);

        SimpleBitmapDisplayer simpleBitmapDisplayer = new SimpleBitmapDisplayer();
        builder.displayer(simpleBitmapDisplayer);
        final DisplayImageOptions displayImageOption = builder.build();

        imageLoader.displayImage(imageUrl, vholder.thumbnail, displayImageOption);

        int backgroundColor = Color.parseColor(position % 2 == 0 ? "#f5f5f5" : "#ffffff");
        vholder.cellLayout.setBackgroundColor(backgroundColor);

        String name = this.videos.get(position).title;

        vholder.nameText.setText(name);

        // The duration is in milliseconds, so dividing by 1000 gives whole seconds, whatever the
        // variable's name says. Example: 3,725,000 ms gives 3725 s, which is hour 1, minute 2,
        // second 5.
        long millisecond = Long.parseLong(String.valueOf(this.videos.get(position).duration)) / 1000;
        long second = (millisecond % 3600) % 60;
        long minute = (millisecond % 3600) / 60;
        long hour = millisecond / 3600;

        // The short format is chosen when there are no hours, but it still receives hour as its
        // first argument.
        String format_s = hour == 0 ?
                String.format(context.getResources().getString(R.string.durationformatshort), hour, minute, second) :
                String.format(context.getResources().getString(R.string.durationformatlong), hour, minute, second);

        vholder.durationText.setText(format_s);

        // Size is a decimal string; the loader reads a null size column as 0.
        long bytes = Long.parseLong(this.videos.get(position).size);

        String size;
        // Sizes of zero or below print as 0, which also keeps log10 away from a non-positive
        // value.
        if (bytes <= 0) {
            size = "0";
        } else {
            String[] units = {"B", "KB", "MB", "GB", "TB"};
            // digitGroups is the largest power of 1024 that fits in the size. Example: 1,572,864
            // bytes has a base-1024 log of about 2.06, so the group is 2 and the text is 1.5 MB;
            // 500 bytes gives group 0 and 500 B.
            int digitGroups = (int) (Math.log10(bytes) / Math.log10(1024));
            size = new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
        }
        vholder.sizeText.setText(size);

        String formateType = "";
        String videoname = this.videos.get(position).path;
        if (videoname != null) {
            // Takes the text after the last dot, for example mp4 for clip.mp4. A path with no dot
            // yields the whole path, because lastIndexOf returns -1.
            formateType = videoname.substring(videoname.lastIndexOf(".") + 1, videoname.length());
        }
        vholder.formatText.setText(formateType);

        // A new listener is made on each bind so that it captures this row's position.
        vholder.cellLayout.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.album_video_itemvideo, parent, false);
        return new VideoViewHolder(view);
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final LinearLayout cellLayout;
        public final TextView nameText;
        public final TextView durationText;
        public final TextView sizeText;
        public final TextView formatText;

        public VideoViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.image_preview);
            this.nameText = (TextView) view.findViewById(R.id.file_name);
            this.durationText = (TextView) view.findViewById(R.id.duration);
            this.sizeText = (TextView) view.findViewById(R.id.video_size);
            this.formatText = (TextView) view.findViewById(R.id.formate_text);
            this.cellLayout = view.findViewById(R.id.cell_layout);
        }
    }

    /**
     * Passes the selected video's file path as the path extra, so callers must set
     * selectedPosition first.
     */
    public final void playVideo() {
        final Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("path", videos.get(selectedPosition).path);
        context.startActivity(intent);
    }
}
