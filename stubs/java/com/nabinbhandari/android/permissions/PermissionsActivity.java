// Stand-in for the Permissions library (com.nabinbhandari.android.permissions), which no registry here serves:
// the helper activity that asks the system for the permissions and answers the waiting PermissionHandler.
// Manifest: <activity android:name="com.nabinbhandari.android.permissions.PermissionsActivity"
//           android:exported="false" android:theme="@android:style/Theme.Translucent.NoTitleBar" />
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;

public class PermissionsActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_RATIONALE = "rationale";
    static final String EXTRA_RATIONALE_TITLE = "rationale_title";
    private static final int REQUEST_CODE = 6739;

    static Context caller;
    static PermissionHandler handler;

    private String[] permissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        String rationale = getIntent().getStringExtra(EXTRA_RATIONALE);
        boolean explain = false;
        for (String permission : permissions) {
            explain |= shouldShowRequestPermissionRationale(permission);
        }
        if (explain && rationale != null) {
            new AlertDialog.Builder(this)
                    .setTitle(getIntent().getStringExtra(EXTRA_RATIONALE_TITLE))
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, (d, w) -> requestPermissions(permissions, REQUEST_CODE))
                    .setNegativeButton(android.R.string.cancel, (d, w) -> answer(new ArrayList<>(Arrays.asList(permissions))))
                    .setCancelable(false)
                    .show();
        } else {
            requestPermissions(permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ArrayList<String> denied = new ArrayList<>();
        if (grantResults.length == 0) {
            // An interrupted request comes back empty: nothing was granted.
            denied.addAll(Arrays.asList(this.permissions));
        }
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        answer(denied);
    }

    private void answer(ArrayList<String> denied) {
        PermissionHandler waiting = handler;
        Context context = caller;
        handler = null;
        caller = null;
        finish();
        if (denied.isEmpty()) {
            waiting.onGranted();
        } else {
            waiting.onDenied(context, denied);
        }
    }
}
