// Stand-in for the analytics tracker SDK (Pulse): the advertising vendors' publisher-provided ids of an
// identity, as the identity service sends them.
package com.oblera.pulse.tracker.advertising;

import androidx.annotation.Nullable;

public final class PpIdValues {

    @Nullable
    public final VendorAdIdentifiers xandr;
    @Nullable
    public final VendorAdIdentifiers adform;
    @Nullable
    public final VendorAdIdentifiers delta;

    public PpIdValues(@Nullable VendorAdIdentifiers xandr, @Nullable VendorAdIdentifiers adform, @Nullable VendorAdIdentifiers delta) {
        this.xandr = xandr;
        this.adform = adform;
        this.delta = delta;
    }
}
