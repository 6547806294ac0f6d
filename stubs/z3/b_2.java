// Stand-in for ExoPlayer 2.8.0's track selector (shrunk name; not served here).
package z3;

public class b_2 {
}
