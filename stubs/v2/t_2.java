// Stand-in for ExoPlayer 2.8.0's playback info (only what is read is kept) (shrunk name; not served here).
package v2;

public class t_2 {
    public final o3.h_2.a_2 c;
    public final long d, e;
    public final int f;

    public t_2(c0_2 timeline, Object manifest, o3.h_2.a_2 c, long d, long e, int f, boolean loading, o3.x_2 groups, z3.g result) {
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
