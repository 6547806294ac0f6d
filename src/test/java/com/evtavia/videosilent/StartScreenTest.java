/*
 * Checks the start screen under Robolectric with the ads SDK stubs. The native ad fills the
 * placeholder with only its headline, Video Mute opens the album screen whether or not an
 * interstitial is loaded, and My Video opens the saved list. Rate Us and Share App start their
 * intents, and back offers a rating dialog whose buttons open the store or let the screen finish.
 */
package com.evtavia.videosilent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.video.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

	@Test
	public void nativeAdFillsThePlaceholderAndHidesWhatItLacks() {
		StartActivity start = AppHost.launch();
		NativeAdView ad = (NativeAdView) start.adPlaceholder.getChildAt(0);
		assertEquals(View.VISIBLE, start.adPlaceholder.getVisibility());
		// The ad this placeholder gets carries only a headline, so each other asset view is
		// hidden: the icon as GONE, the rest as INVISIBLE.
		assertEquals("native-ad-unit", ((TextView) ad.getHeadlineView()).getText().toString());
		assertEquals(View.INVISIBLE, ad.getBodyView().getVisibility());
		assertEquals(View.INVISIBLE, ad.getCallToActionView().getVisibility());
		assertEquals(View.GONE, ad.getIconView().getVisibility());
		assertEquals(View.INVISIBLE, ad.getStarRatingView().getVisibility());
		assertEquals(View.INVISIBLE, ad.getAdvertiserView().getVisibility());
		// The view keeps the very ad object the activity holds.
		assertEquals(start.nativeAd, ad.nativeAd);
	}

	@Test
	public void videoMuteOpensTheAlbumsAfterTheInterstitialOrAtOnce() {
		StartActivity start = AppHost.launch();
		assertNotNull(start.interstitialAd);
		assertTrue(AppHost.tap(start, "Video Mute") instanceof VideoAlbumActivity);
		// With no interstitial loaded, the same tap must still reach the album screen.
		start.interstitialAd = null;
		assertTrue(AppHost.tap(start, "Video Mute") instanceof VideoAlbumActivity);
	}

	@Test
	public void myVideoOpensTheSavedList() {
		assertTrue(AppHost.tap(AppHost.launch(), "My Video") instanceof MyVideoActivity);
	}

	@Test
	public void rateUsOpensTheStoreOrSaysThereIsNone() {
		StartActivity start = AppHost.launch();
		AppHost.tap(start, "Rate Us");
		Intent store = shadowOf(start).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
		// From here Robolectric refuses intents no installed activity handles, so the second tap
		// finds no store and shows the toast instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		AppHost.tap(start, "Rate Us");
		assertEquals("unable to find market app", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareAppSendsTheShareText() {
		StartActivity start = AppHost.launch();
		AppHost.tap(start, "Share App");
		Intent share = shadowOf(start).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Video Mute app is Remove sound from video"));
	}

	@Test
	public void backAsksForARating() {
		StartActivity start = AppHost.launch();
		start.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The positive button opens the store and saves pref_app_rate as false, yet the start
		// screen stays open.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Lets work the click posted run before checking its effects.
		AppHost.settle();
		assertEquals(Intent.ACTION_VIEW, shadowOf(start).getNextStartedActivity().getAction());
		assertFalse(AppPrefs.instance.prefs.getBoolean("pref_app_rate", true));
		assertFalse(start.isFinishing());

		start.onBackPressed();
		// The neutral button lets the start screen finish.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		AppHost.settle();
		assertTrue(start.isFinishing());
	}
}
