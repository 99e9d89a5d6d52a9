/*
 * Dagger assisted factory for ToggleFavoriteApartmentWorker. It inherits its create method from
 * the androidx.hilt WorkerAssistedFactory.
 */
package fi.lordazo.app.favorites;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ToggleFavoriteApartmentWorker_AssistedFactory extends WorkerAssistedFactory<ToggleFavoriteApartmentWorker> {
}
