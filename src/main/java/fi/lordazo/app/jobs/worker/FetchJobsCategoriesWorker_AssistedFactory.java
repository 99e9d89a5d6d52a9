/*
 * Assisted factory through which Hilt's WorkManager integration creates FetchJobsCategoriesWorker
 * from a Context and WorkerParameters.
 */
package fi.lordazo.app.jobs.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface FetchJobsCategoriesWorker_AssistedFactory extends WorkerAssistedFactory<FetchJobsCategoriesWorker> {}
