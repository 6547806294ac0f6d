// Stand-in for ExoPlayer 2.8.0's playback parameters (shrunk name; not served here).
package v2;

public class u {
}
