// Plain stand-in for Google's map renderer (com.google.android.gms.maps, play-services-maps), which this machine lacks:
// only the members this app calls.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
