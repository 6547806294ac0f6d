// Stand-in for ExoPlayer 2.8.0's Player interface and its event listener (shrunk name; not served here).
package v2;

public interface w {
    interface b_2 {
        void u(int playbackState, boolean playWhenReady);
        void c();
        void e(boolean isLoading);
        void h(int reason);
        void k(int repeatMode);
        void r(u parameters);
        void v(o3.x_2 groups, z3.f_2 selections);
        void w(g error);
        void x(c0_2 timeline, int reason);
        void z(boolean shuffle);
    }
}
