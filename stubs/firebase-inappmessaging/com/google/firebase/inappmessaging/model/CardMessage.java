// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which the registry doesn't serve:
// a card message.
package com.google.firebase.inappmessaging.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Firebase's card message also has a secondary action, a landscape image and a background colour,
 * which this stub leaves out.
 */
public class CardMessage extends InAppMessage {
    @NonNull
    private final Text title;
    @Nullable
    private final Text body;
    @Nullable
    private final ImageData portraitImageData;
    @NonNull
    private final Action primaryAction;

    public CardMessage(@NonNull Text title, @Nullable Text body, @Nullable ImageData portraitImageData,
            @NonNull Action primaryAction) {
        this.title = title;
        this.body = body;
        this.portraitImageData = portraitImageData;
        this.primaryAction = primaryAction;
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
    public ImageData getPortraitImageData() {
        return portraitImageData;
    }

    @NonNull
    public Action getPrimaryAction() {
        return primaryAction;
    }
}
