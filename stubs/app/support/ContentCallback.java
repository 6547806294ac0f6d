// Stand-in for the ads SDK's full-screen content callback under its later name (same as a1.i_2).
package app.support;

public abstract class ContentCallback extends a1.i_2 {
    @Override
    public void b() { onAdClosed(); }

    public abstract void onAdClosed();
}
