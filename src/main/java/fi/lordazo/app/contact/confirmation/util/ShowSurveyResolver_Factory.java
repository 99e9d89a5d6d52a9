/*
 * Dagger Factory declared for ShowSurveyResolver, carrying empty qualifier and scope metadata, so
 * neither applies.
 */
package fi.lordazo.app.contact.confirmation.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ShowSurveyResolver_Factory implements Factory<ShowSurveyResolver> {
  @Override
    public final ShowSurveyResolver get() {
        throw null;
    }
}
