/**
 * Restricts every class in this package to use within the same library.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
package com.oblera.pulse.tracker.internal.network;

import androidx.annotation.RestrictTo;
