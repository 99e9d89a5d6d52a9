/*
 * Dagger factory declared for SecondSurveyTitleResolver, annotated with the scope, qualifier and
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
public final class SecondSurveyTitleResolver_Factory implements Factory<SecondSurveyTitleResolver> {
  @Override
  public final SecondSurveyTitleResolver get() {
    throw null;
  }
}
