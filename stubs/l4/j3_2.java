// Stand-in for the ads SDK's ad listener wrapper (not served: loads never fail here).
package l4;

public class j3_2 {
    public j3_2(e4.c_2 listener) {}
}
