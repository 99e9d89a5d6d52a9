// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which the registry doesn't serve:
// a button of a message.
package com.google.firebase.inappmessaging.model;

import androidx.annotation.NonNull;

public class Button {
    @NonNull
    private final Text text;

    public Button(@NonNull Text text) {
        this.text = text;
    }

    @NonNull
    public Text getText() {
        return text;
    }
}
