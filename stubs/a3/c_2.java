// Stand-in for ExoPlayer 2.8.0's extractors factory (shrunk name; not served here).
package a3;

public class c_2 {
}
