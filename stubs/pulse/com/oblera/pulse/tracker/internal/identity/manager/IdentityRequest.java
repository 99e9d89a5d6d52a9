// Stand-in for the analytics tracker SDK (Pulse): what the identity service is asked about, the
// environment and the user.
package com.oblera.pulse.tracker.internal.identity.manager;

import androidx.annotation.Nullable;

class IdentityRequest {

    @Nullable
    final String environmentId;
    @Nullable
    final String userId;

    IdentityRequest(@Nullable String environmentId, @Nullable String userId) {
        this.environmentId = environmentId;
        this.userId = userId;
    }
}
