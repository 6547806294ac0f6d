// Stand-in for the ads SDK's callback handler interface (not served; see README).
package callbacks;

public interface CallbackHandler {
    void runCallback(PendingCallback callback);

    void handleCallback(PendingCallback callback);
}
