@RestrictTo
package com.oblera.pulse.tracker.internal.utils;

import androidx.annotation.RestrictTo;
