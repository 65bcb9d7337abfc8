// Stand-in for the Permissions library (com.nabinbhandari.android.permissions), which no registry here serves:
// only the members this app calls. Missing permissions are asked for by PermissionsActivity (declared in the
// manifest), so any Context may ask.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class Permissions {

    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            handler.onGranted();
            return;
        }
        PermissionsActivity.caller = context;
        PermissionsActivity.handler = handler;
        Intent intent = new Intent(context, PermissionsActivity.class)
                .putExtra(PermissionsActivity.EXTRA_PERMISSIONS, permissions)
                .putExtra(PermissionsActivity.EXTRA_RATIONALE, rationale)
                .putExtra(PermissionsActivity.EXTRA_RATIONALE_TITLE, options == null ? null : options.rationaleDialogTitle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static class Options {
        String rationaleDialogTitle;

        public Options setRationaleDialogTitle(String title) {
            rationaleDialogTitle = title;
            return this;
        }

        /** Accepted: on a denial every caller's onDenied points the user to the settings itself. */
        public Options setSettingsDialogTitle(String title) {
            return this;
        }
    }
}
