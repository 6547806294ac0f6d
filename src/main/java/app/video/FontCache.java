/*
 * Process-wide map from string keys to loaded Typeface objects.
 */
package app.video;

import android.graphics.Typeface;

import java.util.HashMap;

public final class FontCache {
    public static final HashMap<String, Typeface> typefaceCache = new HashMap();

}
