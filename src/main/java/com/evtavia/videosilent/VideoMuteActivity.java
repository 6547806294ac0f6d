/*
 * Plays one video chosen from a list passed in the starting Intent and lets the user pick a start
 * and an end with a range seekbar before handing the range to ProgressActivity. onCreate reads
 * position and videolist, builds the player, attaches a media source for the item's path, seeds
 * the seekbar with 0 and the item's duration, and wires four step buttons that move a thumb by
 * 1000. The step buttons, the seekbar change listener and updateRange share lastMinValue and
 * lastMaxValue, which the save flow reads to decide whether a range was chosen. onDestroy releases
 * the player and gives up audio focus.
 */
package com.evtavia.videosilent;

import a3.c_2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaExtractor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import b4.j_2;
import b4.l;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import androidx.appcompat.app.AppCompatActivity;

import e4.e_2;
import e4.g;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import o3.h_2;
import o3.x_2;

import v2.b0_2;
import v2.c0_2;
import v2.d_2;
import v2.m_2;
import v2.u;
import v2.w;

import app.video.ClearTextWatcher;
import app.video.FormatUtils;
import app.video.VideoItem;

public class VideoMuteActivity extends AppCompatActivity
{
    public static final int DEFAULT_VALUE = 0;
    /**
     * Taken from the list item at position; it feeds both the player's Uri and the MediaExtractor.
     */
    public String videoPath;
    /**
     * position and videoList are read from the Intent extras; onCreate indexes the list with
     * position, so both extras must be present.
     */
    public int position;
    public ArrayList<VideoItem> videoList;
    public SimpleExoPlayerView playerView;
    public l dataSourceFactory;
    /**
     * Set true in onCreate and passed to player.a; the focus listener sets it false on focus loss,
     * and onDestroy copies it from the player before release.
     */
    public boolean playWhenReady;
    public b0_2 player;
    public AudioManager audioManager;
    /**
     * One instance serves every focus request and the abandon call in onDestroy, so focus is given
     * up for the same listener that asked for it.
     */
    public final AudioFocusListener audioFocusListener = new AudioFocusListener();
    public j_2 transferListener;
    public Toolbar toolbar;
    public CrystalRangeSeekbar rangeSeekbar;

    public TextView maxValueText, minValueText;
    public ImageView endPlusImage, endMinusImage, startPlusImage, startMinusImage;

    /**
     * Last start and end stored by the change listener or updateRange; both still 0 means no range
     * has been stored, which SaveClickListener treats as no selection.
     */
    public long lastMinValue = 0L, lastMaxValue = 0L;

    public FrameLayout adContainer;

    public g adView;


    @Override
    public final void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_activity_mute);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            position = bundle.getInt("position");
            // The list is read as a Serializable extra and cast to ArrayList<VideoItem> without a
            // check.
            videoList = (ArrayList<VideoItem>) getIntent().getSerializableExtra("videolist");
        }

        toolbar=(Toolbar) findViewById(R.id.toolbar);
        TextView titleView = toolbar.findViewById(R.id.toolbar_title);
        titleView.setText("Video Mute");
        toolbar.inflateMenu(R.menu.menu_save);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The save listener gets this activity and reads its player, range fields and list only
        // when the item is clicked.
        toolbar.getMenu().findItem(R.id.item_save).setOnMenuItemClickListener(new SaveClickListener(this));
        videoPath = videoList.get(position).path;


        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        playWhenReady = true;
        transferListener = new j_2();
        rangeSeekbar = findViewById(R.id.ranageseekbar_song);
        endPlusImage = findViewById(R.id.plus_image_end_point);
        endMinusImage = findViewById(R.id.minus_image_end_point);
        startPlusImage = findViewById(R.id.plus_image_start_point);
        startMinusImage =  findViewById(R.id.minus_image_start_point);
        minValueText = findViewById(R.id.min_value);
        maxValueText = findViewById(R.id.max_value);

        // Build the user agent for the data source
        String versionName = "?";
        try {
            String packageName = getPackageName();
            versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        String userAgent = "mediaPlayerSample/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.8.0";
        dataSourceFactory = new l(this, userAgent, transferListener);

        // player is a new instance field and still null in onCreate, so this block runs on each
        // creation.
        if (player == null) {
            // Transient focus is requested for the music stream before the player is built; the
            // listener below asks again each time playWhenReady is reported true.
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            playerView = (SimpleExoPlayerView) findViewById(R.id.player_view);
            playerView.requestFocus();
            z3.b_2 trackSelector = new z3.b_2();
            d_2 loadControl = new d_2();
            v2.f_2 renderersFactory = new v2.f_2(this);
            player = new b0_2(renderersFactory, trackSelector, loadControl);
            // Only u does any work; every other callback here is empty.
            player.e(new w.b_2() {
                @Override
                public void u(int playbackState, boolean playWhenReady) {
                    if (playWhenReady) {
                        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                    }

                    // At the end (state 4) playback goes back to position 0 and stops, so it
                    // waits at the start.
                    if (playbackState == 4) {
                        player.A(0L);
                        player.a(false);
                    }

                }

                @Override
                public void c() {
                }

                @Override
                public void e(boolean isLoading) {
                }

                @Override
                public void h(int reason) {
                }

                @Override
                public void k(int repeatMode) {
                }

                @Override
                public void r(u playbackParameters) {
                }

                @Override
                public void v(x_2 trackGroups, z3.f_2 trackSelections) {
                }

                @Override
                public void w(v2.g error) {
                }

                @Override
                public void x(c0_2 timeline, int reason) {
                }

                @Override
                public void z(boolean loading) {
                }
            });
            playerView.setPlayer(player);
            // Playback is requested before any media source is attached.
            player.a(playWhenReady);

            // Attach the new media source to the player
            Uri uri = Uri.parse(videoPath);
            c_2 extractorsFactory = new c_2();
            o3.a_2 mediaSource = new o3.f_2(uri, dataSourceFactory, extractorsFactory);
            h_2 currentSource = player.o;
            // A freshly built source can never be the current one, so this branch always runs: an
            // old source is detached through f, each period in the collector's list is passed to
            // the collector's f, and the new source is attached with g.
            if (currentSource != mediaSource) {
                w2.a_2 analyticsCollector = player.j;
                if (currentSource != null) {
                    currentSource.f(analyticsCollector);
                    ArrayList<w2.a_2.b_2> periods = analyticsCollector.k.a;
                    // The loop walks a copy, so it is not disturbed if the collector's f changes
                    // the original list.
                    for (w2.a_2.b_2 period : new ArrayList<>(periods)) {
                        analyticsCollector.f(period.a, period.b);
                    }
                }
                mediaSource.g(player.c, analyticsCollector);
                player.o = mediaSource;
            }

            // Reset the playback state and prepare the player
            v2.j_2 playerImpl = player.b;
            playerImpl.q = null;
            playerImpl.s = 0;
            playerImpl.t = 0L;
            c0_2 timeline = c0_2.a;
            v2.t_2 playbackInfo = playerImpl.r;
            h_2.a_2 periodId = playbackInfo.c;
            long startPosition = playbackInfo.d;
            long contentPosition = playbackInfo.e;
            x_2 trackGroups = x_2.j;
            z3.g trackSelectorResult = playerImpl.c;
            // The new playback info keeps the old period id and the start and content positions;
            // the timeline, the track groups and the state value 2 are replaced.
            v2.t_2 newPlaybackInfo = new v2.t_2(timeline, null, periodId, startPosition, contentPosition, 2, false, trackGroups, trackSelectorResult);
            playerImpl.n = true;
            // m is incremented and n set before the message carrying the new source goes to the
            // handler, and B then publishes the new info.
            playerImpl.m++;
            ((Handler) playerImpl.e.l.g).obtainMessage(0, 1, 1, mediaSource).sendToTarget();
            playerImpl.B(newPlaybackInfo, false, 4, 1, false);
            MediaExtractor extractor = new MediaExtractor();
            try {
                // The extractor is only opened and then released. A failure here is logged and does
                // not stop the screen.
                extractor.setDataSource(videoPath);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                extractor.release();
            }
        }


                // Seekbar fields are written directly: m and i become 0, n and j the item's
                // duration, or 0 when the duration is -1, e.g. 95000 gives 95000.0.
                CrystalRangeSeekbar crystalRangeSeekbar = rangeSeekbar;
                crystalRangeSeekbar.m = 0;
                crystalRangeSeekbar.i = 0;
                long j = videoList.get(position).duration;
                float f=0;
                if(j != -1)
                    f=videoList.get(position).duration;
                crystalRangeSeekbar.n = f;
                crystalRangeSeekbar.j = f;

        minValueText.setText("0.00");

        // The end label starts at the full length: duration/1000 is formatted, e.g. 95000 becomes
        // 95.
        maxValueText.setText(FormatUtils.formatDuration(this, videoList.get(position).duration/1000));
        // Each step button reads both thumbs through String.valueOf and Long.parseLong; a
        // NumberFormatException is an IllegalArgumentException, so a bad value is swallowed and
        // the range stays as it was.
        startMinusImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String minValue = String.valueOf(VideoMuteActivity.this.rangeSeekbar.getSelectedMinValue());
                String maxValue = String.valueOf(VideoMuteActivity.this.rangeSeekbar.getSelectedMaxValue());


                long min;
                long max;
                try {
                    if(!minValue.isEmpty() && !maxValue.isEmpty()){
                        min = Long.parseLong(minValue);
                        max = Long.parseLong(maxValue);
                        // The start steps back only while it is above 0; updateRange records the
                        // values from before the step, then o and k get min-1000 while p and l
                        // keep max, and b applies them, e.g. 5000..20000 becomes 4000..20000.
                        if(min > 0) {
                            updateRange(rangeSeekbar.getSelectedMinValue(), rangeSeekbar.getSelectedMaxValue());
                            rangeSeekbar.k = ((Number)(rangeSeekbar.o = Long.valueOf(min - 1000))).longValue();
                            rangeSeekbar.l = ((Number)(rangeSeekbar.p = (max))).longValue();
                            rangeSeekbar.b();
                        }
                    }
                } catch (IllegalArgumentException e) {
                }
            }
        });
        startPlusImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String minValue = String.valueOf(VideoMuteActivity.this.rangeSeekbar.getSelectedMinValue());
                String maxValue = String.valueOf(VideoMuteActivity.this.rangeSeekbar.getSelectedMaxValue());


                long min;
                long max;
                try {
                    if(!minValue.isEmpty() && !maxValue.isEmpty()){
                        min = Long.parseLong(minValue);
                        max = Long.parseLong(maxValue);
                        // The start steps forward only while it is more than 2000 below the end:
                        // min 17500, max 20000 moves to 18500, but min 18000 stays.
                        if(min < (max - 2000)) {
                            updateRange(rangeSeekbar.getSelectedMinValue(), rangeSeekbar.getSelectedMaxValue());
                            rangeSeekbar.k = ((Number)(rangeSeekbar.o = Long.valueOf(min + 1000))).longValue();
                            rangeSeekbar.l = ((Number)(rangeSeekbar.p = max)).longValue();
                            rangeSeekbar.b();
                        }
                    }
                } catch (IllegalArgumentException e) {
                }
            }
        });
        endPlusImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String minValue = String.valueOf(VideoMuteActivity.this.rangeSeekbar.getSelectedMinValue());
                String maxValue = String.valueOf(VideoMuteActivity.this.rangeSeekbar.getSelectedMaxValue());


                long min;
                long max;
                try {
                    if(!minValue.isEmpty() && !maxValue.isEmpty()){
                        min = Long.parseLong(minValue);
                        max = Long.parseLong(maxValue);

                           // The end steps forward by 1000 only while max is at most the item's
                           // duration, e.g. with duration 60000 a max of 59000 becomes 60000.
                           if(max <= videoList.get(position).duration) {
                            updateRange(rangeSeekbar.getSelectedMinValue(), rangeSeekbar.getSelectedMaxValue());
                               rangeSeekbar.l = ((Number) (rangeSeekbar.p = Long.valueOf(max + 1000))).longValue();
                            rangeSeekbar.k = ((Number)(rangeSeekbar.o = (min))).longValue();
                            rangeSeekbar.b();
                        }
                    }
                } catch (IllegalArgumentException e) {
                }
            }
        });
        endMinusImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String minValue = String.valueOf(VideoMuteActivity.this.rangeSeekbar.getSelectedMinValue());
                String maxValue = String.valueOf(VideoMuteActivity.this.rangeSeekbar.getSelectedMaxValue());


                long min;
                long max;
                try {
                    if(!minValue.isEmpty() && !maxValue.isEmpty()){
                        min = Long.parseLong(minValue);
                        max = Long.parseLong(maxValue);
                        // The end steps back only while it is more than 2000 above the start: min
                        // 5000, max 7500 gives 6500, but max 7000 stays.
                        if(max > (min + 2000)) {
                            updateRange(rangeSeekbar.getSelectedMinValue(), rangeSeekbar.getSelectedMaxValue());
                            rangeSeekbar.l = ((Number)(rangeSeekbar.p = Long.valueOf(max - 1000))).longValue();
                            rangeSeekbar.k = ((Number)(rangeSeekbar.o = (min))).longValue();
                            rangeSeekbar.b();
                        }
                    }
                } catch (IllegalArgumentException e) {
                }
            }
        });
        // Both bounds arrive as Number and are cast to Long; labels show each divided by 1000, and
        // player.A is called with any bound that differs from its stored value, the end last if
        // both changed.
        rangeSeekbar.setOnRangeSeekbarChangeListener(new t2.a_2() {
            public void a(Number minValue, Number maxValue) {
                long min = (Long) minValue;
                long max = (Long) maxValue;
                minValueText.setText(FormatUtils.formatDuration(VideoMuteActivity.this, min / 1000));
                maxValueText.setText(FormatUtils.formatDuration(VideoMuteActivity.this, max / 1000));
                if (lastMinValue != min) {
                    b0_2 currentPlayer = player;
                    if (currentPlayer != null) {
                        currentPlayer.A(min);
                    }
                }

                // As in updateRange, a last end of 0 means none has been reported yet.
                if (lastMaxValue != 0L && lastMaxValue != max) {
                    b0_2 currentPlayer = player;
                    if (currentPlayer != null) {
                        currentPlayer.A(max);
                    }
                }
                // Kept, so the next change seeks only to the thumb that moved.
                lastMinValue = min;
                lastMaxValue = max;

            }
        });

        rangeSeekbar.setOnRangeSeekbarFinalValueListener(new t2.b_2() {
        });
        adContainer = findViewById(R.id.ad_view_container);
        // Same banner setup as the album screen: it runs after layout, uses the screen width when
        // the container is 0 wide, and divides by density.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                adView = new g(VideoMuteActivity.this) ;
                adView.setAdUnitId(getString(R.string.BannerAd));
                adContainer.removeAllViews();
                adContainer.addView(adView);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                float adWidthPixels = adContainer.getWidth();
                if(adWidthPixels == 0) {
                    adWidthPixels = (float) outMetrics.widthPixels;
                }

                int adWidth = (int)(adWidthPixels/density);
                e4.f_2 adSize=e4.f_2.a(VideoMuteActivity.this, adWidth);
                adView.setAdSize(adSize);
                e_2.a_2 builder = new e_2.a_2();
                e_2 adRequest = new e_2(builder);
                adView.b(adRequest);
            }
        });

    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.a();
        }
        // The player is released when the screen goes, by Back or otherwise; player is then set
        // to null so later callbacks see no player.
        if (player != null) {
            // Release the player
            v2.j_2 playerImpl = player.b;
            // playWhenReady is copied from the player's j before anything is released.
            playWhenReady = playerImpl.j;
            String registeredModules;
            // m_2.b is read under a lock on m_2.class and is used only in the log line.
            synchronized (m_2.class) {
                registeredModules = m_2.b;
            }
            Log.i("ExoPlayerImpl", "Release " + Integer.toHexString(System.identityHashCode(playerImpl)) + " [" + "ExoPlayerLib/2.8.0" + "] [" + c4.t_2.e + "] [" + registeredModules + "]");
            // Teardown order: e.q, then every callback and message on handler d is removed by
            // passing null, then player.z, the surface, and the media source detach.
            playerImpl.e.q();
            playerImpl.d.removeCallbacksAndMessages(null);
            player.z();
            Surface surface = player.k;
            // The surface is released only when l is set, but the reference is cleared either way.
            if (surface != null) {
                if (player.l)
                    surface.release();
                player.k = null;
            }
            h_2 mediaSource = player.o;
            if (mediaSource != null) {
                mediaSource.f(player.j);
            }
            player = null;
        }
        // Focus is abandoned even when player was already null.
        audioManager.abandonAudioFocus(audioFocusListener);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.c();
        }
        // Leaving the screen pauses playback; onResume does not start it again.
        if (player != null) {
            player.a(false);
        }
        super.onPause();
    }

    @SuppressLint("WrongConstant")
    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.d();
        }
    }

    /**
     * Writes both labels from the passed values, which must be Long because they are cast, then
     * stores the seekbar's current selection as the last start and end. The step buttons call it
     * before moving a thumb, so it records the values from before the step.
     */
    public final void updateRange(Number minValue, Number maxValue) {
        maxValueText.setText(FormatUtils.formatDuration(this, ((Long) maxValue).longValue() / 1000));
        minValueText.setText(FormatUtils.formatDuration(this, ((Long) minValue).longValue() / 1000));
        long selectedMin = (Long) rangeSeekbar.getSelectedMinValue();
        long selectedMax = (Long) rangeSeekbar.getSelectedMaxValue();
        lastMinValue = selectedMin;
        lastMaxValue = selectedMax;
        if (lastMinValue != selectedMin) {
            b0_2 varPlayer = player;
            if (varPlayer != null) {
                varPlayer.A(selectedMin);
            }
        }

        if (lastMaxValue != 0L && lastMaxValue != selectedMax) {
            b0_2 varPlayer = player;
            if (varPlayer != null) {
                varPlayer.A(selectedMax);
            }
        }

    }

    /**
     * Stops the player and clears playWhenReady on transient or permanent focus loss; any other
     * focus change, including a loss that allows ducking, does nothing.
     */
    public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

        public final VideoMuteActivity activity;
        public AudioFocusListener() {
            // Keeps the outer activity so each change reads player as it is at that moment; after
            // onDestroy that is null and nothing happens.
            activity = VideoMuteActivity.this;
        }
        @Override
        public void onAudioFocusChange(int focusChange) {
            if(focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                b0_2 currentPlayer = activity.player;
                if(currentPlayer != null) {
                    currentPlayer.a(false);
                    activity.playWhenReady= false;
                }
            }
        }
    }


/**
 * Handles the save item: it pauses playback, then shows a custom toast when no range has been
 * stored, or otherwise opens the file-name dialog.
 */
public final class SaveClickListener implements MenuItem.OnMenuItemClickListener
{
    public final VideoMuteActivity activity;

    public SaveClickListener(VideoMuteActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (activity.player != null) {
            activity.player.a(false);
        }

        // Both values are 0 only until the change listener or a step button has stored a range.
        if(activity.lastMinValue == 0 && activity.lastMaxValue == 0){
            String message = activity.getResources().getString(R.string.select_range_error);
            View toastView = activity.getLayoutInflater().inflate(R.layout.toast_custom, null);
            ((TextView) toastView.findViewById(R.id.text)).setText(message);
            Toast toast = new Toast(activity);
            // Shown at the bottom of the screen, raised 230 px.
            toast.setGravity(Gravity.BOTTOM, 0, 230);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(toastView);
            toast.show();
        }else {
            CustomEditText etName_dialog;
            final Dialog dialog = new Dialog(activity, R.style.NewDialog);
            dialog.setContentView(R.layout.dialog_enter_file_name);
            // Touching outside does not close the dialog; only the cancel image or a confirmed
            // non-empty name dismisses it.
            dialog.setCanceledOnTouchOutside(false);
            // Full width, with height sized to the
            // content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView okTextView = (TextView) dialog.findViewById(R.id.ok_text);
            TextView errorMessageText = (TextView) dialog.findViewById(R.id.error_message_text);
            etName_dialog = (CustomEditText) dialog.findViewById(R.id.filename_edittext);
            ImageView cancelImageView = (ImageView) dialog.findViewById(R.id.cancel_image);
            cancelImageView.setOnClickListener(new CancelClickListener(dialog));
            ImageView convertImageView = (ImageView) dialog.findViewById(R.id.convert_image);
            convertImageView.setImageResource(R.drawable.ic_headphones);
            final CustomEditText finalEtName_dialog = etName_dialog;
            SimpleDateFormat mSDF = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
            String pattern = this.activity.videoList.get(this.activity.position).title;
            // The default name is the item's title, a space, then the current time as
            // yyyyMMdd_HHmmss in the default locale.
            finalEtName_dialog.setText(pattern + " " + mSDF.format(new Date()));
            okTextView.setOnClickListener(new ConfirmClickListener(this, finalEtName_dialog, errorMessageText, dialog));
            dialog.show();
        }
        // Returning false leaves the click marked as not consumed.
        return false;
    }

    public final class CancelClickListener implements View.OnClickListener
    {
        public final Dialog dialog;

        public CancelClickListener(Dialog dialog)
        {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v)
        {
            this.dialog.dismiss();
        }
    }

    public final class ConfirmClickListener implements View.OnClickListener
    {
        public final CustomEditText fileNameEditText;
        public final TextView errorMessageText;
        public final Dialog dialog;
        public final SaveClickListener saveClickListener;

        public ConfirmClickListener(SaveClickListener saveClickListener, CustomEditText fileNameEditText, TextView errorMessageText, Dialog dialog)
        {
            this.saveClickListener = saveClickListener;
            this.fileNameEditText = fileNameEditText;
            this.errorMessageText = errorMessageText;
            this.dialog = dialog;
        }

        @Override
        @SuppressLint("WrongConstant")
        public void onClick(View v)
        {
            Editable text = this.fileNameEditText.getText();
            String fileName = text.toString();
            // An empty name shows the error text and adds a ClearTextWatcher that works on that
            // text; the dialog stays open.
            if (fileName.isEmpty()) {
                 this.errorMessageText.setVisibility(View.VISIBLE);
                 this.fileNameEditText.addTextChangedListener(new ClearTextWatcher(this.errorMessageText));
            } else {
                this.dialog.dismiss();
                SaveClickListener listener = this.saveClickListener;
                Intent intent = new Intent(listener.activity.getApplicationContext(), ProgressActivity.class);
                intent.putExtra("input_file_path", listener.activity.videoList.get(listener.activity.position).path);
                intent.putExtra("file_name", fileName);
                // video_duration is max minus min after int conversion, e.g. 4000 and 20000 give
                // 16000; the bounds themselves are sent as ints too.
                intent.putExtra("video_duration", listener.activity.rangeSeekbar.getSelectedMaxValue().intValue() - listener.activity.rangeSeekbar.getSelectedMinValue().intValue());
                intent.putExtra("min_value", listener.activity.rangeSeekbar.getSelectedMinValue().intValue());
                intent.putExtra("max_value", listener.activity.rangeSeekbar.getSelectedMaxValue().intValue());
                // Started from the activity, not the dialog, which has already been dismissed;
                // this screen stays underneath.
                listener.activity.startActivity(intent);
            }
        }
    }
}
}
