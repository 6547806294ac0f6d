// Stand-in for the ads SDK's pending callback (not served; see README).
package callbacks;

public interface PendingCallback {
    void run();
}
