/*
 * Builds a full-screen VideoView in code, attaches the standard media controls, and starts playing
 * the file path from the "path" extra as soon as the activity is created.
 */
package com.evtavia.videosilent;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the file named by the "path" extra.
 */
public class VideoPlayActivity extends AppCompatActivity {
	public VideoView videoView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		videoView = new VideoView(this);
		setContentView(videoView);
		videoView.setMediaController(new MediaController(this));
		videoView.setVideoPath(getIntent().getStringExtra("path"));
		videoView.start();
	}
}
