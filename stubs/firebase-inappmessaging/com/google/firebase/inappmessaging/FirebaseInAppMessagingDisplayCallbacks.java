// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which the registry doesn't serve:
// what the display reports back about a shown message.
package com.google.firebase.inappmessaging;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.model.Action;

public interface FirebaseInAppMessagingDisplayCallbacks {

    enum InAppMessagingDismissType {
        UNKNOWN_DISMISS_TYPE,
        AUTO,
        CLICK,
        SWIPE
    }

    @NonNull
    Task<Void> impressionDetected();

    @NonNull
    Task<Void> messageDismissed(@NonNull InAppMessagingDismissType dismissType);

    @NonNull
    Task<Void> messageClicked(@NonNull Action action);
}
