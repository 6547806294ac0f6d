// Stand-in for ExoPlayer 2.8.0's track selector result (shrunk name; not served here).
package z3;

public class g {
}
