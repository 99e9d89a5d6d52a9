// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which the registry doesn't serve:
// what a message's button does.
package com.google.firebase.inappmessaging.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Unlike Firebase's Action, this stub does not override equals or hashCode, so two actions with
 * the same URL and button compare unequal.
 */
public class Action {
    @Nullable
    private final String actionUrl;
    @Nullable
    private final Button button;

    public Action(@Nullable String actionUrl, @Nullable Button button) {
        this.actionUrl = actionUrl;
        this.button = button;
    }

    @Nullable
    public String getActionUrl() {
        return actionUrl;
    }

    @Nullable
    public Button getButton() {
        return button;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        @Nullable
        private String actionUrl;
        @Nullable
        private Button button;

        @NonNull
        public Builder setActionUrl(@Nullable String actionUrl) {
            this.actionUrl = actionUrl;
            return this;
        }

        @NonNull
        public Builder setButton(@Nullable Button button) {
            this.button = button;
            return this;
        }

        @NonNull
        public Action build() {
            return new Action(actionUrl, button);
        }
    }
}
