/*
 * Forwards single calls to AudioTrack, AudioFormat.Builder, NetworkCapabilities and accessibility
 * node info, fixing some arguments.
 */
package app.helpers;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.net.NetworkCapabilities;
import android.view.accessibility.AccessibilityNodeInfo;

import java.nio.ByteBuffer;

/**
 * Static wrappers around platform API calls.
 */
public final class MediaCompat {

    public static int writeAudio(AudioTrack audioTrack, ByteBuffer buffer, int size) {
        // WRITE_NON_BLOCKING lets the call return early; the result is the bytes written, possibly
        // fewer than size, or a negative error code.
        return audioTrack.write(buffer, size, AudioTrack.WRITE_NON_BLOCKING);
    }

    public static AccessibilityNodeInfo.CollectionItemInfo obtainCollectionItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        // The heading argument is fixed to false.
        return AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected);
    }

    public static void setSampleRate(AudioFormat.Builder builder, int sampleRate) {
        builder.setSampleRate(sampleRate);
    }

    public static boolean hasInternetCapability(NetworkCapabilities networkCapabilities) {
        // True only when the network has NET_CAPABILITY_VALIDATED.
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

}
