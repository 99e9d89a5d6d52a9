// Stand-in for the analytics tracker SDK (Pulse): the user's tracking consents. The stand-in sends
// nothing, so it needs none of the consent purposes.
package com.oblera.pulse.tracker.consents;

public final class Consents {
}
