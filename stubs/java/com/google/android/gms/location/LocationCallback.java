// Plain stand-in for Play services' fused location (com.google.android.gms.location, play-services-location), which
// this machine lacks: only the members this app calls.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
