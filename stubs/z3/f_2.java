// Stand-in for ExoPlayer 2.8.0's track selection array (shrunk name; not served here).
package z3;

public class f_2 {
}
