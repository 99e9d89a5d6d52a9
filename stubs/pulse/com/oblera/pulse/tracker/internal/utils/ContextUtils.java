// Stand-in for the analytics tracker SDK (Pulse): context helpers of the tracker's internals.
package com.oblera.pulse.tracker.internal.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ContextUtils {

    private ContextUtils() {
    }

    @Nullable
    public static Object getSystemService(@NonNull Context context, @NonNull String name) {
        return context.getSystemService(name);
    }
}
