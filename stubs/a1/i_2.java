// Stand-in for the ads SDK's full-screen content callback (not served; see README).
package a1;

public class i_2 {
    /** Called when the ad closes. */
    public void b() {}
}
