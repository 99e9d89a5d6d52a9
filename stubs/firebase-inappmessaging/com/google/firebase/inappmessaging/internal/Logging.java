// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which the registry doesn't serve:
// its debug log.
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

public class Logging {
    public static void logd(String message) {
        Log.d("FIAM.Headless", message);
    }
}
