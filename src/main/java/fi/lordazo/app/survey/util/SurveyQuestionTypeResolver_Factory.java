/*
 * Dagger factory that builds SurveyQuestionTypeResolver with its no-argument constructor, so each
 * get() call returns a new, independent instance; the empty InstanceHolder holds nothing.
 */
package fi.lordazo.app.survey.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class SurveyQuestionTypeResolver_Factory implements Factory<SurveyQuestionTypeResolver> {
  @Override
  public final SurveyQuestionTypeResolver get() {
    return new SurveyQuestionTypeResolver();
  }

  public static final class InstanceHolder {
  }
}
