// Stand-in for ExoPlayer 2.8.0's bandwidth meter (shrunk name; not served here).
package b4;

public class j_2 {
}
