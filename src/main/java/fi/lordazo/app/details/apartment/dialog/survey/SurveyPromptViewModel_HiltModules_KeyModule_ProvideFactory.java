/*
 * Dagger Factory of Boolean needing no dependencies: get() returns the shared Boolean.TRUE
 * constant on every call, and the nested InstanceHolder class is empty.
 */
package fi.lordazo.app.details.apartment.dialog.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SurveyPromptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
