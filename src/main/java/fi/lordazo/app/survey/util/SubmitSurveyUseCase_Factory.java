/*
 * Dagger factory declared for SubmitSurveyUseCase, carrying the scope, qualifier and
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
public final class SubmitSurveyUseCase_Factory implements Factory<SubmitSurveyUseCase> {
  @Override
  public final SubmitSurveyUseCase get() {
    throw null;
  }
}
