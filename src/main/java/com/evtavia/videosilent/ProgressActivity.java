/*
 * Runs the mute job for one video and handles leaving while it runs. onCreate reads the input
 * path, name and trim bounds from the extras, picks a free output file in the app folder, builds
 * the command and submits it on the thread pool with a ProgressCallback bound to this activity.
 * sessionId stays 0 until that submission, and onBackPressed uses it to choose between leaving at
 * once and asking for confirmation. An ad object is also requested, and its callback ends the
 * screen by starting the stored intent.
 */
package com.evtavia.videosilent;

import a1.k0_2;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arthenica.mobileffmpeg.Config;

import androidx.appcompat.app.AppCompatActivity;

import e4.e_2;

import java.io.File;
import java.util.List;

import app.video.ProgressCallback;
import app.video.DismissClickListener;
import app.video.CancelClickListener;

import r1.c_2;

public class ProgressActivity extends AppCompatActivity{

    public String inputFilePath,extension,outputPath,fileName;
    public int minValue, maxValue;
    public Bundle extras;
    /**
     * 0 means no run was submitted; onCreate sets it to the execution id once the command task is
     * queued.
     */
    public long sessionId = 0;
    /**
     * Built while the activity is constructed on the main thread, so it posts to the main looper.
     */
    public final Handler handler = new Handler();
    public final ProgressActivity.CancelCallbackRunnable cancelRunnable = new ProgressActivity.CancelCallbackRunnable();
    public LinearLayout progressLayout,failLayout;
    public o4.a_2 interstitialAd;
    public Intent intent;
    @SuppressWarnings("rawtypes")
	public void onBackPressed() {
        // With no run there is nothing to cancel, so the keep-screen-on flag from onCreate is
        // cleared and normal back handling runs.
        if (sessionId == 0) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            super.onBackPressed();
        } else {
            String message = getResources().getString(R.string.cancel_process_alert);
            // outputPath and a non-zero sessionId are both set in the same extras branch of
            // onCreate, so outputPath is set whenever this branch runs.
            final File fileToDelete = new File(outputPath);
            final Dialog dialog = new Dialog(ProgressActivity.this, R.style.NewDialog);
            dialog.setContentView(R.layout.dialog_permission_alert);
            // Touching outside does not dismiss it; the close image and the Yes button handle it.
            dialog.setCanceledOnTouchOutside(false);
           
            dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView msg = (TextView) (dialog.findViewById(R.id.message_text));
            TextView ok = (TextView) (dialog.findViewById(R.id.ok_text));
            ImageView imageClose = (ImageView) (dialog.findViewById(R.id.cancel_image));
        	imageClose.setOnClickListener(new DismissClickListener(
            		dialog));
        	TextView processname = (TextView) (dialog.findViewById(R.id.processname));
        	ImageView imageConvert = (ImageView) (dialog.findViewById(R.id.convert_image));
        	imageConvert.setImageResource(R.mipmap.ic_mute);
        	processname.setText("Mute Video");
            ok.setText("Yes");
            msg.setText(message);
            // Yes hands this activity, the dialog and the output file to CancelClickListener.
            ok.setOnClickListener(new CancelClickListener(ProgressActivity.this,dialog,fileToDelete));
            dialog.show();
        }
    }
    @SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while the job runs; only the no-run back path clears it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_progress);
        progressLayout = (LinearLayout) findViewById(R.id.progress_layout);
        CircularSeekBar seekBarMixing = (CircularSeekBar) findViewById(R.id.seekbarMixing);
        seekBarMixing.setIsTouchEnabled(false);
        final TextView progressCountTextView = (TextView) findViewById(R.id.ProgressCountTextView);
        TextView timetext = (TextView) findViewById(R.id.time_text);
        failLayout = (LinearLayout) findViewById(R.id.fail_layout);

       
        extras = getIntent().getExtras();
        if (extras != null) {
            inputFilePath = extras.getString("input_file_path");
            fileName = extras.getString("file_name");
            extras.getInt("video_duration");
            minValue = extras.getInt("min_value");
            maxValue = extras.getInt("max_value");
            // Takes the text after the last dot, so "clip.mp4" gives "mp4"; with no dot
            // lastIndexOf returns -1 and the whole path is used.
            extension = inputFilePath != null ? inputFilePath.substring(inputFilePath.lastIndexOf(".") + 1, inputFilePath.length()) : "";
            File folder = new File(StartActivity.appFolderPath);
	        if (!folder.exists()) {
	        	folder.mkdirs();
	        }
            // Tries name.ext first, then name1.ext, name2.ext and so on; if clip.mp4 and clip1.mp4
            // exist, clip2.mp4 is chosen.
            File output = new File(folder, fileName+"." + extension);
            int i = 0;
            while (output.exists()) {
                i++;
            	output = new File(folder, fileName+i + "." + extension);
            }
	        outputPath = output.getAbsolutePath();
	        // Min and max are milliseconds, passed on as seconds with their fraction; for example,
	        // 1500 to 9800 gives -ss 1.5 and -t 8.3. Stream copy with -an drops the audio
	        // track without re-encoding the video.
	        String commandStr[] = {"-ss", ""+minValue/1000.0, "-y", "-i", inputFilePath, "-t", ""+(maxValue-minValue)/1000.0, "-c", "copy", "-an", "-preset", "ultrafast", outputPath, "-hide_banner"};
	        // reading Config makes sure its static setup has run before the command starts
	        List<k0_2> ffmpegConfig = Config.a;
	        ProgressCallback pc = new ProgressCallback(ProgressActivity.this);
            long executionId = c_2.a.incrementAndGet();
            // THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks instead of waiting
            // in the default serial queue.
            new r1.a_2(executionId, commandStr, pc).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            // From here on, onBackPressed shows the confirmation dialog instead of leaving.
            sessionId = executionId;
        }
        e_2.a_2 builder = new e_2.a_2();
        e_2 adRequest = new e_2(builder);
        // Requested whether or not extras were present; when loaded, the object is stored in
        // interstitialAd and given a ProgressAdCallback built with this listener.
        o4.a_2.b(this,getString(R.string.InterstitialAd), adRequest,new o4.b_2() {
          @Override
          public void d(Object loadedAd) {
            o4.a_2 ad = (o4.a_2) loadedAd;
        	ProgressActivity.this.interstitialAd = ad;
            interstitialAd.c(new ProgressAdCallback(this));
          }
        });
	}
	public final class CancelCallbackRunnable implements Runnable {
        public CancelCallbackRunnable() {
        }

        public void run() {
            // Removes queued posts of this same runnable from handler and does nothing else.
            handler.removeCallbacks(cancelRunnable);
        }
    }
    /**
     * Deletes depth first because a directory can be removed only once it is empty. The first
     * child that fails stops the walk and returns false, leaving the rest in place. If list()
     * returns null, the children are skipped and delete is tried directly.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            if (children != null) {
                for (String location : children) {
                    if (!deleteRecursive(new File(fileOrDirectory, location))) {
                        return false;
                    }
                }
            }
        }

        return fileOrDirectory.delete();
    }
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

	/**
	 * Once the interstitial shown at the end of a run is closed, starts the stored intent and
	 * leaves the progress screen.
	 */
	public final class ProgressAdCallback extends a1.i_2 {
		public final o4.b_2 loadCallback;

		public ProgressAdCallback(o4.b_2 loadCallback) {
			this.loadCallback = loadCallback;
		}

		@Override
		public void b() {
			// Finishes after starting the intent, so this screen does not stay on the back stack.
			startActivity(intent);
			finish();
		}
	}
}
