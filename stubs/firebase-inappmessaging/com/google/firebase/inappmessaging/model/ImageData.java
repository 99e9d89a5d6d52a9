// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which the registry doesn't serve:
// an image of a message.
package com.google.firebase.inappmessaging.model;

import androidx.annotation.NonNull;

public class ImageData {
    @NonNull
    private final String imageUrl;

    public ImageData(@NonNull String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @NonNull
    public String getImageUrl() {
        return imageUrl;
    }
}
