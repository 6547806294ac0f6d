/*
 * Wraps the app's private SharedPreferences file app_prefs, opened from the given context. The
 * static instance field is not set in this class.
 */
package app.video;

import android.content.Context;
import android.content.SharedPreferences;

    public final class AppPrefs {
        public static AppPrefs instance;
        public final SharedPreferences prefs;

        public AppPrefs(Context context) {
            this.prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        }
    }
