// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which the registry doesn't serve:
// the one instance holds the display component that the app installs; no campaigns are fetched, so it shows nothing.
package com.google.firebase.inappmessaging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    @Nullable
    private FirebaseInAppMessagingDisplay displayComponent;

    @NonNull
    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void setMessageDisplayComponent(@Nullable FirebaseInAppMessagingDisplay displayComponent) {
        this.displayComponent = displayComponent;
    }
}
