/*
 * Each check first tests that every permission of a group is granted. If not, the group is
 * requested at most once, because the static asked set, shared by all instances, records the
 * group's first permission. A false return does not wait for the answer, which arrives later in
 * onRequestPermissionsResult with the given code.
 */
package net.duohuo.magappx.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.HashSet;
import java.util.Set;

/**
 * Tells whether a permission is held; when it is not, asks for it once per start of the app
 * (reset() starts over), with the caller's request code.
 */
public class PermissionChecker {

    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final String[] CAMERA = {Manifest.permission.CAMERA};
    private static final Set<String> asked = new HashSet<>();

    private final Activity activity;

    public PermissionChecker(Activity activity) {
        this.activity = activity;
    }

    public static void reset() {
        asked.clear();
    }

    /**
     * All of them must be granted, so holding only coarse location still counts as not granted.
     */
    private boolean granted(String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean hasLocationPermission(int requestCode) {
        if (granted(LOCATION)) {
            return true;
        }
        // Set.add returns false for an entry already present, so a second call in the same process
        // returns false without prompting.
        if (asked.add(LOCATION[0])) {
            ActivityCompat.requestPermissions(activity, LOCATION, requestCode);
        }
        return false;
    }

    public boolean hasLocationPermission(int requestCode, Fragment fragment) {
        if (granted(LOCATION)) {
            return true;
        }
        if (asked.add(LOCATION[0])) {
            // Asking through the fragment delivers the result to that fragment rather than to its
            // activity.
            fragment.requestPermissions(LOCATION, requestCode);
        }
        return false;
    }

    public boolean hasCameraPermission(Activity activity) {
        if (granted(CAMERA)) {
            return true;
        }
        if (asked.add(CAMERA[0])) {
            // The camera request always uses request code 0 and goes to the activity passed in.
            ActivityCompat.requestPermissions(activity, CAMERA, 0);
        }
        return false;
    }
}
