/*
 * Dagger factory declared for CreateSurveyAnswerUseCase, annotated with the scope, qualifier and
 * generated-code markers that Dagger reads at build time.
 */
package fi.lordazo.app.survey.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class CreateSurveyAnswerUseCase_Factory implements Factory<CreateSurveyAnswerUseCase> {
  @Override
  public final CreateSurveyAnswerUseCase get() {
    throw null;
  }
}
