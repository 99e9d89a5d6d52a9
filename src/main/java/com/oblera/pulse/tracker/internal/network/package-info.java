/**
 * Marks every class in this package as restricted internal API.
 */
@RestrictTo
package com.oblera.pulse.tracker.internal.network;

import androidx.annotation.RestrictTo;
