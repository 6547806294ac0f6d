// Stand-in for ExoPlayer 2.8.0's registered-modules list (shrunk name; not served here).
package v2;

public class m_2 {
    public static String b = "goog.exo.core";
}
