// Stand-in for the ads SDK's ad request under its later name (same as e4.e_2).
package app.request;

public class AdRequestSpec extends e4.e_2 {
    public AdRequestSpec(Builder builder) { super(builder); }

    public static class Builder extends e4.e_2.a_2 {}
}
