/**
 * Restricts this package's API to code within the same library.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
package com.oblera.pulse.tracker.internal.utils;

import androidx.annotation.RestrictTo;
