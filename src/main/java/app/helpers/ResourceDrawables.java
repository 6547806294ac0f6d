/*
 * Loads the edit-mode logo drawable from resources, passing no theme.
 */
package app.helpers;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.evtavia.videosilent.R;

public final class ResourceDrawables {

    public static Drawable loadEditModeLogo(Resources res) {
        return res.getDrawable(R.drawable.exo_edit_mode_logo, null);
    }

}
