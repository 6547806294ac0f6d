// Stand-in for ExoPlayer 2.8.0's timeline (shrunk name; not served here).
package v2;

public class c0_2 {
    public static final c0_2 a = new c0_2();
}
