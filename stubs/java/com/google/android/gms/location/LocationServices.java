// Plain stand-in for Play services' fused location (com.google.android.gms.location, play-services-location), which
// this machine lacks: only the members this app calls.
package com.google.android.gms.location;

import android.app.Activity;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
