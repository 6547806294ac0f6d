/*
 * Sets an AudioTrack's volume through the platform call.
 */
package app.helpers;

import android.media.AudioTrack;

public final class TrackVolume {

    public static void setVolume(AudioTrack audioTrack, float volume) {
        audioTrack.setVolume(volume);
    }

}
