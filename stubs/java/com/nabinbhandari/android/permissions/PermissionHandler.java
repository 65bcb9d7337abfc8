// Stand-in for the Permissions library (com.nabinbhandari.android.permissions), which no registry here serves:
// only the members this app calls.
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {
    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
