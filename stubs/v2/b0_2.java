// Stand-in for ExoPlayer 2.8.0's SimpleExoPlayer; plays and draws nothing (shrunk name; not served here).
package v2;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

/**
 * Keeps player state only; the constructor ignores the renderers, selector and load control that
 * ExoPlayer builds playback from.
 */
public class b0_2 {
    public final j_2 b = new j_2();
    public final Handler c = new Handler(Looper.getMainLooper());
    public final w2.a_2 j = new w2.a_2();
    public Surface k;
    public boolean l;
    public o3.h_2 o;

    public b0_2(f_2 renderers, z3.b_2 selector, d_2 loadControl) {
    }

    public void e(w.b_2 listener) {
        b.listeners.add(listener);
    }

    public void a(boolean playWhenReady) {
        if (b.j != playWhenReady) {
            b.j = playWhenReady;
            for (w.b_2 x : b.listeners)
                x.u(b.r.f, playWhenReady);
        }
    }

    public void A(long positionMs) {
        b.t = positionMs;
    }

    public void z() {
        b.e.q();
        b.listeners.clear();
    }
}
