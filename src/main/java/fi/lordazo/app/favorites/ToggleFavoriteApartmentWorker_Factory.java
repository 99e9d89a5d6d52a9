/*
 * Dagger-generated factory class for ToggleFavoriteApartmentWorker with no members, carrying only
 * scope, qualifier and generation metadata.
 */
package fi.lordazo.app.favorites;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToggleFavoriteApartmentWorker_Factory {
}
