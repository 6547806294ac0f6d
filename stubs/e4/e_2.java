// Stand-in for the ads SDK's ad request (not served; see README).
package e4;

public class e_2 {
    public e_2(a_2 builder) {}

    public static class a_2 {}
}
