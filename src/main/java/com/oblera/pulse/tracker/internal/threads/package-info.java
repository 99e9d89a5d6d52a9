/**
 * Restricts this package's API to code within the same library.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
package com.oblera.pulse.tracker.internal.threads;

import androidx.annotation.RestrictTo;
