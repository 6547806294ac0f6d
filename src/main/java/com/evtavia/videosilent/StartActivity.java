/*
 * Home screen that prepares shared paths and a font and routes to the other screens. onCreate sets
 * the static moviesPath, appFolderPath and typeface; MyVideoActivity and ProgressActivity read
 * appFolderPath, so this screen has to be created before them. It then makes the main frame
 * square, requests a native ad that is shown in adPlaceholder or hidden on error, and requests a
 * second ad object kept in interstitialAd. The button handlers open the saved videos, the album
 * list, a store page or a share sheet, and back asks for a rating instead of leaving.
 */
package com.evtavia.videosilent;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.b40;
import com.google.android.gms.internal.ads.ix;
import com.google.android.gms.internal.ads.jx;
import com.google.android.gms.internal.ads.kx;
import com.google.android.gms.internal.ads.lu;

import androidx.appcompat.app.AppCompatActivity;

import e4.c_2;
import e4.d_2;
import e4.e_2;

import java.io.File;

import app.video.FinishOnClickListener;
import app.video.RateAppClickListener;

import l4.f0_2;
import l4.j3_2;
import l4.j_2;
import l4.m_2;
import l4.o_2;
import l4.t2_2;
import l4.u2;

@SuppressWarnings("ALL")
public class StartActivity extends AppCompatActivity {
	public static String moviesPath;
	public static String appFolderPath;
	public static Typeface typeface;
	public FrameLayout adPlaceholder;
	public s4.b_2 nativeAd;
	public FrameLayout mainFrameLayout;
	public o4.a_2 interstitialAd;
	@SuppressWarnings("rawtypes")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.start_activity);

		// Ends with a separator, so appending the folder name below gives a path ending in
		// Movies/Video Mute with no trailing separator.
		moviesPath = Environment
				.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
				+ File.separator;

		appFolderPath = moviesPath + "Video Mute";

		File file = new File(appFolderPath + File.separator);
		// Creates the folder and any missing parents; ProgressActivity also creates it before
		// writing if it is missing.
		file.mkdirs();

		// Kept static and applied below to the native ad's call-to-action button.
		typeface = Typeface.createFromAsset(
				getApplicationContext().getAssets(), "montserrat_regular.otf");

		
		mainFrameLayout = (FrameLayout) findViewById(R.id.mainframelayout);
		
		
		
		// The cast requires the frame's parent to be a RelativeLayout; any other parent type
		// throws ClassCastException.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainFrameLayout.getLayoutParams();
		params.width = getWindowManager().getDefaultDisplay().getWidth();
        // Height is also taken from the width, which makes the frame square, so a 1080-pixel-wide
        // display gives 1080 by 1080.
        params.height = getWindowManager().getDefaultDisplay().getWidth();
        mainFrameLayout.setLayoutParams(params);
		
		ImageView image = (ImageView) findViewById(R.id.bg);
		image.setImageResource(R.mipmap.bg);
		
		
		
		
		adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
		String nativeAdUnitId = getString(R.string.NativeAd);
		m_2 adClient = o_2.f.b;
		lu adapterCreator = new lu();
		f0_2 adLoaderBuilder = (f0_2) new j_2(adClient, this, nativeAdUnitId, adapterCreator).d(this, false);
		s4.b_2.c_2 nativeAdListener = new s4.b_2.c_2() {
          @Override
          public void a(jx unifiedNativeAd) {
            // The ad held before gets a() called before the new one replaces it, the same call
            // that onDestroy makes on the last one.
            if (nativeAd != null) {
              nativeAd.a();
            }
            nativeAd = unifiedNativeAd;
            // Inflated without a parent and attached to adPlaceholder only after it is filled.
            NativeAdView adView = (NativeAdView) getLayoutInflater()
                .inflate(R.layout.ads_native, null);
            populateUnifiedNativeAdView(unifiedNativeAd, adView);
            // Clearing first keeps a single ad view in the placeholder when a newer ad arrives.
            adPlaceholder.removeAllViews();
            adPlaceholder.addView(adView);
            adPlaceholder.setVisibility(View.VISIBLE);
          }

         // Registers each asset view on adView and then fills it from the ad, hiding the view when
         // its asset is null.
         private void populateUnifiedNativeAdView(jx nativeAd, NativeAdView adView) {
             // Set the media view.
             adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

             // Set other ad assets.
             adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
             adView.setBodyView(adView.findViewById(R.id.ad_body));
             adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
             adView.setIconView(adView.findViewById(R.id.ad_icon));
             adView.setPriceView(adView.findViewById(R.id.ad_price));
             adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
             adView.setStoreView(adView.findViewById(R.id.ad_store));
             adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

             ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
             // INVISIBLE keeps the view's space, so a missing text does not shift the other views.
             if (nativeAd.b() == null) {
                 adView.getBodyView().setVisibility(View.INVISIBLE);
             } else {
                 adView.getBodyView().setVisibility(View.VISIBLE);
                 ((TextView) adView.getBodyView()).setText(nativeAd.b());
             }

             if (nativeAd.g() == null) {
                 adView.getCallToActionView().setVisibility(View.INVISIBLE);
             } else {
                 adView.getCallToActionView().setVisibility(View.VISIBLE);
                 ((Button) adView.getCallToActionView()).setText(nativeAd.g());
                 ((Button) adView.getCallToActionView()).setTypeface(typeface);
             }

             ix icon = nativeAd.c;
             if (icon == null) {
                 // Only the icon uses GONE, so a missing icon gives up its space.
                 adView.getIconView().setVisibility(View.GONE);
             } else {
                 ((ImageView) adView.getIconView()).setImageDrawable(
                         icon.b);
                 adView.getIconView().setVisibility(View.VISIBLE);
             }

             if (nativeAd.h() == null) {
                 adView.getPriceView().setVisibility(View.INVISIBLE);
             } else {
                 adView.getPriceView().setVisibility(View.VISIBLE);
                 ((TextView) adView.getPriceView()).setText(nativeAd.h());
             }

             if (nativeAd.j() == null) {
                 adView.getStoreView().setVisibility(View.INVISIBLE);
             } else {
                 adView.getStoreView().setVisibility(View.VISIBLE);
                 ((TextView) adView.getStoreView()).setText(nativeAd.j());
             }

             // The null check comes first because calling floatValue on a null box would throw.
             if (nativeAd.i() == null) {
                 adView.getStarRatingView().setVisibility(View.INVISIBLE);
             } else {
                 ((RatingBar) adView.getStarRatingView())
                         .setRating(nativeAd.i().floatValue());
                 adView.getStarRatingView().setVisibility(View.VISIBLE);
             }

             if (nativeAd.f() == null) {
                 adView.getAdvertiserView().setVisibility(View.INVISIBLE);
             } else {
                 ((TextView) adView.getAdvertiserView()).setText(nativeAd.f());
                 adView.getAdvertiserView().setVisibility(View.VISIBLE);
             }

             // Called last, after every asset view is registered and filled.
             adView.setNativeAd(nativeAd);
         }
        };
		try {
			// A failure here is only logged, and setup goes on without this listener.
			adLoaderBuilder.X2(new kx(nativeAdListener));
		} catch (RemoteException e) {
			b40.h("Failed to add google native ad listener", e);
		}
		c_2 adListener = new c_2() {
          @Override
          public void b(e4.j_2 adError) {
        	  // When loading fails, the placeholder is hidden so the empty frame takes no space.
        	  adPlaceholder.setVisibility(View.GONE);
          }
        };
		try {
			adLoaderBuilder.K2(new j3_2(adListener));
		} catch (RemoteException e) {
			b40.h("Failed to set AdListener.", e);
		}
		d_2 adLoader;
		try {
			// If building throws, a fallback loader is created, so adLoader is never null for the
			// request below.
			adLoader = new d_2(this, adLoaderBuilder.e());
		} catch (RemoteException e) {
			b40.e("Failed to build AdLoader.", e);
			adLoader = new d_2(this, new t2_2(new u2()));
		}

    // Runs after both listeners have been added to the builder.
    adLoader.a(new e_2(new e_2.a_2()));
	e_2.a_2 builder = new e_2.a_2();
    e_2 adRequest = new e_2(builder);
    // The loaded object goes into interstitialAd, which VideoMute checks, and gets a
    // StartAdCallback.
    o4.a_2.b(this,getString(R.string.InterstitialAd), adRequest,new o4.b_2() {
      @Override
      public void d(Object loadedAd) {
        o4.a_2 ad = (o4.a_2) loadedAd;
    	StartActivity.this.interstitialAd = ad;
        interstitialAd.c(new StartAdCallback(this));
      }
    });
	}

	@Override
	public void onDestroy() {
		// Calls a() on the ad still held, which is the last one nativeAdListener stored.
		if (nativeAd != null) {
			nativeAd.a();
		}
		super.onDestroy();
	}

	/**
	 * super.onBackPressed is not called, so back alone keeps the activity open; the dialog buttons
	 * decide what follows.
	 */
	public void onBackPressed() {
		String appName = getString(R.string.app_name);
		String rateMessage = getString(R.string.rate_app_message);
		new AlertDialog.Builder(this)
				.setPositiveButton(getString(R.string.dialog_app_rate),
						new RateAppClickListener(StartActivity.this))
				.setNeutralButton(getString(R.string.dialog_ask_later),
						new FinishOnClickListener(StartActivity.this))
				.setMessage(rateMessage).setTitle(appName).create().show();
	}

	/**
	 * The public void method taking one View lets a layout onClick attribute bind to this handler
	 * and the ones below.
	 */
	public void MyVideo(View view) {
		Intent intent = new Intent(this ,MyVideoActivity.class);
		startActivity(intent);
	}

	public void VideoMute(View view) {
		// With no ad object loaded, the album list opens at once; otherwise e(this) is called and
		// StartAdCallback.b opens the same screen.
		if(StartActivity.this.interstitialAd != null)
		{
			StartActivity.this.interstitialAd.e(this);
		}
		else
		{
			Intent intent = new Intent(this ,VideoAlbumActivity.class);
			startActivity(intent);
		}
	}

	public void RateUs(View v) {
		Uri uri = Uri
				.parse("https://play.google.com/store/apps/details?id=com.example.mutevideo");
		Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(intent1);
		} catch (android.content.ActivityNotFoundException anfe) {
			Toast.makeText(this, "unable to find market app",
					Toast.LENGTH_LONG).show();
		}
	}

	public void ShareApp(View v) {

		// A plain-text send intent started directly, so the system resolves the receiving app or
		// asks which one to use.
		Intent share = new Intent();

		share.setAction(Intent.ACTION_SEND);

		share.setType("text/plain");

		share.putExtra(Intent.EXTRA_TEXT,
				"Video Mute app is Remove sound from video, Mute Video App enables us to Silence a video completely or adjust it for its sound..https://play.google.com/store/apps/details?id=com.example.mutevideo");

		startActivity(share);
	}

	/**
	 * Opens the album list once the interstitial shown by VideoMute is closed.
	 */
	public final class StartAdCallback extends a1.i_2 {
		public final o4.b_2 loadCallback;

		public StartAdCallback(o4.b_2 loadCallback) {
			this.loadCallback = loadCallback;
		}

		@Override
		public void b() {
			startActivity(new Intent(StartActivity.this, VideoAlbumActivity.class));
		}
	}
}
