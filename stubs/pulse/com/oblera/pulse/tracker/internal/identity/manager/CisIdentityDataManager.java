// Stand-in for the analytics tracker SDK (Pulse): makes the identity service's request of a stored identity.
package com.oblera.pulse.tracker.internal.identity.manager;

import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.internal.repository.Identity;

class CisIdentityDataManager {

    @NonNull
    IdentityRequest process(@NonNull Identity identity) {
        return new IdentityRequest(identity.environmentId, identity.userId);
    }
}
