/*
 * Receives the result of a Dexter multi-permission request for MainActivity. It reports back
 * through exactly one of onPermissionDenied or onPermissionGranted, since both checks use
 * areAllPermissionsGranted on the same report.
 */
package app.video;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.evtavia.videosilent.MainActivity;

import java.util.List;

public final class PermissionListener implements MultiplePermissionsListener {
    public PermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> requests, PermissionToken token) {
        // Continuing without showing a rationale asks the system for the permissions again
        // straight away.
        token.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        boolean result = false;
        result = report.areAllPermissionsGranted();

        // A single denied permission counts as a denial, even when the others were granted.
        if (!result) {
            this.activity.onPermissionDenied();
        }

        if (report.areAllPermissionsGranted()) {
            activity.onPermissionGranted();
        }
    }

    public final MainActivity activity;
}
