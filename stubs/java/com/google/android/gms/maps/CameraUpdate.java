// Plain stand-in for Google's map renderer (com.google.android.gms.maps, play-services-maps), which this machine lacks:
// only the members this app calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
