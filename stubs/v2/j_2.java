// Stand-in for ExoPlayer 2.8.0's player impl; state 1 idle, 2 buffering, 3 ready (shrunk name; not served here).
package v2;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

public class j_2 {
    public final z3.g c = new z3.g();
    public final Handler d = new Handler(Looper.getMainLooper());
    public final Internal e = new Internal();
    public boolean j, n;
    public int m, s;
    public Object q;
    public t_2 r = new t_2(c0_2.a, null, new o3.h_2.a_2(), 0, 0, 1, false, o3.x_2.j, c);
    public long t;
    final ArrayList<w.b_2> listeners = new ArrayList<>();

    public void B(t_2 info, boolean discontinuity, int reason, int acks, boolean seeked) {
        m -= acks;
        int old = r.f;
        r = info;
        if (info.f != old)
            for (w.b_2 x : listeners)
                x.u(info.f, j);
    }

    /** l.g takes message 0 = prepare with the media source; it becomes ready at once. */
    public final class Internal {
        public o3.h_2 source;
        /**
         * This handler runs on the main looper, while ExoPlayer handles these messages on its own
         * playback thread.
         */
        public final Ref l = new Ref(new Handler(Looper.getMainLooper(), msg -> {
            source = (o3.h_2) msg.obj;
            n = false;
            B(new t_2(c0_2.a, q, r.c, r.d, r.e, 3, false, o3.x_2.j, c), false, 0, 0, false);
            return true;
        }));

        public void q() {
            l.g.removeCallbacksAndMessages(null);
        }
    }

    public static final class Ref {
        public final Handler g;

        Ref(Handler g) {
            this.g = g;
        }
    }
}
