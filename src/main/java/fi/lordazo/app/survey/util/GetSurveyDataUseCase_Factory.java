/*
 * Dagger factory declared for GetSurveyDataUseCase, carrying the scope, qualifier and
 * generated-code marker annotations that Dagger reads.
 */
package fi.lordazo.app.survey.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class GetSurveyDataUseCase_Factory implements Factory<GetSurveyDataUseCase> {
  @Override
  public final GetSurveyDataUseCase get() {
    throw null;
  }
}
