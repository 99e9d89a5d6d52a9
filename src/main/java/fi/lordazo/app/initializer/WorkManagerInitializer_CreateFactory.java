/*
 * Dagger factory that supplies WorkManager to the graph; generated components call its get()
 * wherever a WorkManager is injected.
 */
package fi.lordazo.app.initializer;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkManagerInitializer_CreateFactory implements Factory<WorkManager> {
  @Override
  public final WorkManager get() {
    throw null;
  }

}
