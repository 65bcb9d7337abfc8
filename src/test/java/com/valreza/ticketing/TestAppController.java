package com.valreza.ticketing;

import com.google.firebase.FirebaseApp;

/**
 * Robolectric takes this in place of AppController. On a device FirebaseInitProvider (declared in the manifest)
 * initialises FirebaseApp before the application starts; Robolectric starts no content providers, so this does
 * that part of the host's work, then the app's own start runs.
 */
public class TestAppController extends AppController {
    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
