/*
 * One-off contact form actions as stateless singletons; the sealed class lets a when over them be
 * exhaustive.
 */
package fi.lordazo.app.details.apartment.adapter.contact.form.model

sealed class ApartmentDetailsContactFormViewAction {
    object ShowAddToFavoritesPrompt : ApartmentDetailsContactFormViewAction()

    object ShowFormSentMessage : ApartmentDetailsContactFormViewAction()

    object ShowLoginWall : ApartmentDetailsContactFormViewAction()

    object ShowSurveyPrompt : ApartmentDetailsContactFormViewAction()
}
