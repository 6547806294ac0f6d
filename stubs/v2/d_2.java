// Stand-in for ExoPlayer 2.8.0's load control (shrunk name; not served here).
package v2;

public class d_2 {
}
