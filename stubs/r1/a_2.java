// Stand-in for mobile-ffmpeg's async execution: runs Debian's ffmpeg with the same arguments.
package r1;

import a1.k0_2;
import android.os.AsyncTask;
import app.ffmpeg.ExecuteListener;
import com.arthenica.mobileffmpeg.Config;
import java.io.IOException;
import java.util.Arrays;

/**
 * Runs an external ffmpeg process in the background and reports its exit code with its output
 * discarded, whereas mobile-ffmpeg runs its bundled native library inside the app process.
 */
public final class a_2 extends AsyncTask<Void, Integer, Integer> {
    private final long id;
    private final String[] args;
    private final ExecuteListener listener;

    public a_2(long id, String[] args, ExecuteListener listener) {
        this.id = id;
        this.args = args;
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(Void... unused) {
        ProcessBuilder pb = new ProcessBuilder("ffmpeg").redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .redirectError(ProcessBuilder.Redirect.DISCARD);
        pb.command().addAll(Arrays.asList(args));
        try {
            k0_2 run = new k0_2(id, pb.start());
            Config.a.add(run);
            int rc = run.process.waitFor();
            // A run that Config.nativeFFmpegCancel took off the list was cancelled.
            return Config.a.remove(run) ? rc : 255;
        } catch (IOException | InterruptedException e) {
            return 1;
        }
    }

    @Override
    protected void onPostExecute(Integer rc) {
        listener.apply(id, rc);
    }
}
