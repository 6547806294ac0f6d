// Stand-in for ExoPlayer 2.8.0's analytics collector (k.a: the media periods it knows) (shrunk name; not served here).
package w2;

import java.util.ArrayList;
import o3.h_2;

public class a_2 {
    public final Periods k = new Periods();

    public void f(int window, h_2.a_2 id) {
        k.a.removeIf(p -> p.a == window && p.b == id);
    }

    public static final class Periods {
        public final ArrayList<b_2> a = new ArrayList<>();
    }

    public static final class b_2 {
        public int a;
        public h_2.a_2 b;
    }
}
