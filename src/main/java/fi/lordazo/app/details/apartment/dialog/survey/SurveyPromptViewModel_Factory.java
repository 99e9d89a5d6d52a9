/*
 * Dagger Factory for SurveyPromptViewModel, carrying empty qualifier and scope metadata; it holds
 * no fields, and get() is its only method.
 */
package fi.lordazo.app.details.apartment.dialog.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SurveyPromptViewModel_Factory implements Factory<SurveyPromptViewModel> {
    @Override
    public final SurveyPromptViewModel get() {
        throw null;
    }
}
