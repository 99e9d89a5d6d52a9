// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which the registry doesn't serve:
// a modal message.
package com.google.firebase.inappmessaging.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Firebase's modal message also carries a background colour, which this stub leaves out.
 */
public class ModalMessage extends InAppMessage {
    @NonNull
    private final Text title;
    @Nullable
    private final Text body;
    @Nullable
    private final ImageData imageData;
    @Nullable
    private final Action action;

    public ModalMessage(@NonNull Text title, @Nullable Text body, @Nullable ImageData imageData, @Nullable Action action) {
        this.title = title;
        this.body = body;
        this.imageData = imageData;
        this.action = action;
    }

    @NonNull
    public Text getTitle() {
        return title;
    }

    @Nullable
    public Text getBody() {
        return body;
    }

    @Nullable
    public ImageData getImageData() {
        return imageData;
    }

    @Nullable
    public Action getAction() {
        return action;
    }
}
