/*
 * Reads the app's ACCESS_MEDIA_LOCATION permission state and the edit-mode background color, the
 * color resolved without a theme.
 */
package app.helpers;

import android.content.Context;
import android.content.res.Resources;

import com.evtavia.videosilent.R;

public final class ResourceHelpers {

    public static int checkMediaLocationPermission(Context context){
        // The result is PackageManager.PERMISSION_GRANTED or PackageManager.PERMISSION_DENIED.
        int permissionState = context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
        return permissionState;
    }

    public static int getEditModeBackgroundColor(Resources res) {
        return res.getColor(R.color.exo_edit_mode_background_color, null);
    }
}
