// Stand-in for ExoPlayer 2.8.0's base media source; keeps its listeners (shrunk name; not served here).
package o3;

import android.os.Handler;
import java.util.ArrayList;

public abstract class a_2 implements h_2 {
    private final ArrayList<w2.a_2> listeners = new ArrayList<>();

    public void f(w2.a_2 listener) {
        listeners.remove(listener);
    }

    public void g(Handler handler, w2.a_2 listener) {
        listeners.add(listener);
    }
}
