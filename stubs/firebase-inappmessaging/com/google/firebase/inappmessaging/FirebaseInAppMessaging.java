// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which the registry doesn't serve:
// the one instance holds the display component that the app installs; no campaigns are fetched, so it shows only the
// message that a test hands it, as a triggered campaign would.
package com.google.firebase.inappmessaging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.firebase.inappmessaging.model.InAppMessage;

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

    /** What a triggered campaign does: hands its message to the display component that the app installed. */
    public void showMessage(@NonNull InAppMessage message, @NonNull FirebaseInAppMessagingDisplayCallbacks callbacks) {
        if (displayComponent != null) {
            displayComponent.displayMessage(message, callbacks);
        }
    }
}
