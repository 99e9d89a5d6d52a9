// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which the registry doesn't serve:
// shows a message that the service hands over.
package com.google.firebase.inappmessaging;

import androidx.annotation.NonNull;
import com.google.firebase.inappmessaging.model.InAppMessage;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(@NonNull InAppMessage inAppMessage, @NonNull FirebaseInAppMessagingDisplayCallbacks callbacks);
}
