/*
 * Dagger implementation of ToggleFavoriteApartmentWorker_AssistedFactory. Its create method
 * receives the Context and WorkerParameters for each ToggleFavoriteApartmentWorker that is
 * requested.
 */
package fi.lordazo.app.favorites;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ToggleFavoriteApartmentWorker_AssistedFactory_Impl implements ToggleFavoriteApartmentWorker_AssistedFactory {
  @Override
  public ToggleFavoriteApartmentWorker create(Context context, WorkerParameters parameters) {
    throw null;
  }
}
