// Stand-in for mobile-ffmpeg's execute callback (under the name the app gives it).
package app.ffmpeg;

public interface ExecuteListener {
    void apply(long executionId, int returnCode);
}
