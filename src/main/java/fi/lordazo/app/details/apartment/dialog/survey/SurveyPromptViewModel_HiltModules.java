/*
 * Holds two Dagger modules for SurveyPromptViewModel, both installed in ActivityRetainedComponent:
 * an abstract BindsModule and a final KeyModule, each declared here with an empty body.
 */
package fi.lordazo.app.details.apartment.dialog.survey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = SurveyPromptViewModel.class
)
public final class SurveyPromptViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
    }
}
