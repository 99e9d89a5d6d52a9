// Stand-in for the analytics tracker SDK (Pulse): the advertising vendors that get publisher-provided ids.
package com.oblera.pulse.tracker.advertising.vendors;

public enum AdvertisingVendors {
    XANDR,
    ADFORM,
    DELTA
}
