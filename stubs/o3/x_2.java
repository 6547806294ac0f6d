// Stand-in for ExoPlayer 2.8.0's track group array (shrunk name; not served here).
package o3;

public class x_2 {
    public static final x_2 j = new x_2();
}
