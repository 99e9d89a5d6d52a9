// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which the registry doesn't serve:
// a message of some layout.
package com.google.firebase.inappmessaging.model;

public abstract class InAppMessage {
}
