// Stand-in for the ads SDK's ad listener (not served; see README).
package e4;

public class c_2 {
    /** Called when a load fails. */
    public void b(j_2 error) {}
}
