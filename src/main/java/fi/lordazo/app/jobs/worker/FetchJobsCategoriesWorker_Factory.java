/*
 * Dagger factory class for FetchJobsCategoriesWorker that declares no members and implements no
 * interface.
 */
package fi.lordazo.app.jobs.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchJobsCategoriesWorker_Factory {
}
