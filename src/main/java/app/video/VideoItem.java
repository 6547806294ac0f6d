package app.video;

import java.io.Serializable;

/**
 * One video row from the MediaStore; it travels to the mute screen in the "videolist" extra.
 */
public final class VideoItem implements Serializable {
    /**
     * Every field must stay Serializable (primitives and Strings here), or writing the "videolist"
     * extra throws.
     */
    public final long id;
    public final String path;
    public final String title;
    /**
     * Bytes, as the MediaStore's decimal string.
     */
    public final String size;
    /**
     * Milliseconds.
     */
    public final int duration;

    /**
     * Values are stored as given; size is not parsed or range-checked here.
     */
    public VideoItem(long id, String path, String title, String size, int duration) {
        this.id = id;
        this.path = path;
        this.title = title;
        this.size = size;
        this.duration = duration;
    }
}
