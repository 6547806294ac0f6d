// Stand-in for the ads SDK's native ad loader delegate (not served; see README).
package l4;

public class t2_2 {
    public final u2 a;

    public t2_2(u2 a) { this.a = a; }
}
