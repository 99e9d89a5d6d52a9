/*
 * Dagger entry point installed in FragmentComponent; Hilt_SurveyDialogFragment casts its component
 * to this type and calls the single inject method on first attach.
 */
package fi.lordazo.app.details.apartment.dialog.survey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SurveyDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SurveyDialogFragment_GeneratedInjector {
    void injectSurveyDialogFragment(SurveyDialogFragment surveyDialogFragment);
}
