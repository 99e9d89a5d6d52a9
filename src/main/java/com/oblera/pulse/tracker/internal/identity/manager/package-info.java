/**
 * Limits every type in this identity manager package to use inside the library.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
package com.oblera.pulse.tracker.internal.identity.manager;

import androidx.annotation.RestrictTo;
