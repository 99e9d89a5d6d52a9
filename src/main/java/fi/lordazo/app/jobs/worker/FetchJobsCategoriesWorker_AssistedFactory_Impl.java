/*
 * Dagger implementation of the worker's assisted factory, whose only member, create, receives the
 * Context and WorkerParameters the worker is built with.
 */
package fi.lordazo.app.jobs.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class FetchJobsCategoriesWorker_AssistedFactory_Impl implements FetchJobsCategoriesWorker_AssistedFactory {
    @Override
    public final FetchJobsCategoriesWorker create(Context context, WorkerParameters parameters) {
        throw null;
    }
}
