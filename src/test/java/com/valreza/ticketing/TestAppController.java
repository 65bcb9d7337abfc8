package com.valreza.ticketing;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

/**
 * Robolectric takes this in place of AppController. On a device the system starts the manifest's content
 * providers (FirebaseInitProvider, PicassoProvider, the FileProvider) before the application; Robolectric does
 * not, so this does that part of the host's work, then the app's own start runs.
 */
public class TestAppController extends AppController {
    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        try {
            // GET_PROVIDERS lists the providers the manifest declares. Each one is created with
            // its own ProviderInfo, as the system would create it.
            for (ProviderInfo provider : getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            // A provider class that cannot be loaded fails the start rather than letting the app
            // run without it.
            throw new IllegalStateException(e);
        }
        // Runs only after every provider exists, matching the device order.
        super.onCreate();
    }
}
