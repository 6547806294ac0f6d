/*
 * Declares a string-keyed bitmap cache contract: store, fetch, remove, and list keys.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.Collection;

public interface ImageCache {

	boolean put(String uri, Bitmap bitmap);

	Bitmap get(String key);

	Bitmap remove(String key);

	Collection<String> keySet();

}
