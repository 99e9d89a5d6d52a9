/**
 * Restricts the event client package to use inside the library.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
package com.oblera.pulse.tracker.internal.event.client;

import androidx.annotation.RestrictTo;
