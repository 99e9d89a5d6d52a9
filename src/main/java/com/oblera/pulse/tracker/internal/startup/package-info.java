/**
 * Restricts this package's API to libraries in the same group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
package com.oblera.pulse.tracker.internal.startup;

import androidx.annotation.RestrictTo;
