/*
 * Shows an album screen that hosts a fragment and a banner. onCreate inflates the layout, sets the
 * toolbar title to "Album" with an up arrow, adds an AlbumFragment into root_frame, and posts the
 * banner setup to the ad container so it runs after layout. Back pops fragment back stack entries
 * first and leaves the activity only when the stack is empty; the toolbar home arrow goes through
 * the same path. The adView field stays null until the posted runnable runs, so each lifecycle
 * callback checks it before calling c, d or a on it.
 */
package com.evtavia.videosilent;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.AppCompatActivity;

import e4.e_2;
import e4.g;


import app.video.AlbumFragment;

public class VideoAlbumActivity extends AppCompatActivity
{

    /**
     * Found inside the toolbar layout; it shows the title because the action bar's own title is
     * turned off below.
     */
    public TextView titleView;

    public FrameLayout adContainer;

    /**
     * Null until the runnable posted in onCreate has run.
     */
    public g adView;



    @Override
    public final void onBackPressed()
    {
            // The back stack is read as its entry count.
            int fragments = getSupportFragmentManager().getBackStackEntryCount();
            // With no entries the default behaviour finishes the activity. The first AlbumFragment
            // is added without addToBackStack, so it never counts here.
            if (fragments == 0) {
                super.onBackPressed();
            } else {
                // Pop the top entry of the fragment back stack
                FragmentManager fm = getSupportFragmentManager();
                // Pops the top back-stack entry only. It is not
                // tied to any named entry.
                fm.popBackStack();
            }

    }


    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_listvideoaudioactivity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleView = toolbar.findViewById(R.id.toolbar_title);
        titleView.setText("Album");
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(false);

        // Creating new video album_fragment
        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
        // The fragment is added with a null tag and is not put on the back stack, so Back from the
        // first level leaves the screen.
        transaction.add(R.id.root_frame, new AlbumFragment(), null);
        transaction.commit();
        adContainer = findViewById(R.id.ad_view_container);
        // Posting makes the body run after the container has been laid out, so getWidth can return
        // its real size.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                adView = new g(VideoAlbumActivity.this) ;
                adView.setAdUnitId(getString(R.string.BannerAd));
                adContainer.removeAllViews();
                adContainer.addView(adView);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                float adWidthPixels = adContainer.getWidth();
                // If the container still reports width 0, the full screen width in pixels is used
                // instead.
                if(adWidthPixels == 0) {
                    adWidthPixels = (float) outMetrics.widthPixels;
                }

                // Pixels are divided by density and truncated to an int, e.g. 1080 px at density
                // 2.75 gives 392.
                int adWidth = (int)(adWidthPixels/density);
                e4.f_2 adSize=e4.f_2.a(VideoAlbumActivity.this, adWidth);
                adView.setAdSize(adSize);
                // The request is built from a fresh builder with nothing set on it and passed to
                // adView.b.
                e_2.a_2 builder = new e_2.a_2();
                e_2 adRequest = new e_2(builder);
                adView.b(adRequest);
            }
        });

    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // The home arrow reuses onBackPressed, so it pops a fragment before it leaves the screen.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        // Sends the fixed share text as text/plain through ACTION_SEND.
        if (id == R.id.action_share) {
            Intent emailIntent = new Intent();
            emailIntent.setAction(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_TEXT,"Video Mute app is Remove sound from video, Mute Video App enables us to Silence a video completely or adjust it for its sound..https://play.google.com/store/apps/details?id=com.evtavia.videosilent");
            emailIntent.setType("text/plain");
            startActivity(emailIntent);
        } else if(id == R.id.action_rate)
        {
            String url = "https://play.google.com/store/apps/details?id=com.evtavia.videosilent";

            Uri marketUri = Uri.parse(url);
            Intent intent =new Intent(Intent.ACTION_VIEW, marketUri);
            // Opening the store page fails when no installed app can handle the link; that case is
            // caught and shown as a long toast.
            try {
                startActivity(intent);
            }catch (ActivityNotFoundException e)
            {
                Toast.makeText(getApplicationContext()," unable to find market app", Toast.LENGTH_LONG).show();
            }
        }
        // Every item, handled above or not, is also passed to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public final void onPause() {
        // A pause before the posted runnable has run finds adView still null and skips it.
        if (adView != null) {
            adView.c();
        }
        super.onPause();
    }
    @SuppressLint("WrongConstant")
    @Override
    public final void onResume() {
        // The superclass runs first here, the reverse of the order in onPause.
        super.onResume();
        if (adView != null) {
            adView.d();
        }
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            // adView.a runs before the superclass teardown.
            adView.a();
        }
        super.onDestroy();
    }

}
