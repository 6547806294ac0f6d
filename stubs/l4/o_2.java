// Stand-in for the ads SDK's client registry (not served; see README).
package l4;

public class o_2 {
    public static final o_2 f = new o_2();
    public final m_2 b = new m_2();
}
