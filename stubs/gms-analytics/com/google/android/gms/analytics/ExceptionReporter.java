// Stand-in for Google Analytics for Android (com.google.android.gms.analytics): an uncaught
// exception handler that reports the crash as a fatal exception hit, then hands the exception on
// to the handler it wraps.
package com.google.android.gms.analytics;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExceptionReporter implements Thread.UncaughtExceptionHandler {

    @NonNull
    private final Tracker tracker;
    @Nullable
    private final Thread.UncaughtExceptionHandler originalHandler;

    public ExceptionReporter(@NonNull Tracker tracker,
                             @Nullable Thread.UncaughtExceptionHandler originalHandler,
                             @NonNull Context context) {
        this.tracker = tracker;
        this.originalHandler = originalHandler;
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        tracker.send(new HitBuilders.ExceptionBuilder()
                .setDescription(thread.getName() + ": " + throwable)
                .setFatal(true)
                .build());
        if (originalHandler != null) {
            originalHandler.uncaughtException(thread, throwable);
        }
    }
}
