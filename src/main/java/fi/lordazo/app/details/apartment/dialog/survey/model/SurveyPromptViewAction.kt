/*
 * A closed set of view actions whose single member is a data-free dismiss action.
 */
package fi.lordazo.app.details.apartment.dialog.survey.model

sealed class SurveyPromptViewAction {
    object Dismiss : SurveyPromptViewAction()
}
