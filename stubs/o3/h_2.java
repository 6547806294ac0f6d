// Stand-in for ExoPlayer 2.8.0's media source (period id: a_2) (shrunk name; not served here).
package o3;

import android.os.Handler;

public interface h_2 {
    void f(w2.a_2 listener);

    void g(Handler handler, w2.a_2 listener);

    final class a_2 {
    }
}
