// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry here serves:
// only the members this app calls.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    /** Accepts the event. Campaigns come from Firebase's servers, which this build has none of, so none is shown. */
    public void triggerEvent(String eventName) {
    }
}
