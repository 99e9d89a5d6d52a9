/**
 * Restricts the dependency-injection package to use inside the library.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
package com.oblera.pulse.tracker.internal.di;

import androidx.annotation.RestrictTo;
