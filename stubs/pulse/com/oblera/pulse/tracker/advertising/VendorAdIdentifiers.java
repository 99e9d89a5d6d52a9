// Stand-in for the analytics tracker SDK (Pulse): one advertising vendor's two publisher-provided ids.
package com.oblera.pulse.tracker.advertising;

import androidx.annotation.Nullable;

public final class VendorAdIdentifiers {

    @Nullable
    public final String ppId1;
    @Nullable
    public final String ppId2;

    public VendorAdIdentifiers(@Nullable String ppId1, @Nullable String ppId2) {
        this.ppId1 = ppId1;
        this.ppId2 = ppId2;
    }
}
