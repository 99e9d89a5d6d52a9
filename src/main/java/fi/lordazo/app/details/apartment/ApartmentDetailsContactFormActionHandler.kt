/*
 * Turns a contact form view action into one visible response on the apartment details activity: a
 * short snackbar confirming the form was sent, an add-to-favorites or survey dialog, or the
 * activity's login wall.
 */
package fi.lordazo.app.details.apartment

import com.google.android.material.snackbar.Snackbar
import fi.lordazo.R
import fi.lordazo.app.details.apartment.adapter.contact.form.model.ApartmentDetailsContactFormViewAction
import fi.lordazo.app.details.apartment.dialog.favorite.AddToFavoritesDialogFragment
import fi.lordazo.app.details.apartment.dialog.survey.SurveyDialogFragment

internal class ApartmentDetailsContactFormActionHandler (private val receiver: ApartmentDetailsActivity){

    suspend fun onContactFormViewAction(action: ApartmentDetailsContactFormViewAction){
        when (action) {
            is ApartmentDetailsContactFormViewAction.ShowFormSentMessage -> {
                val snackBar = Snackbar.make(
                    receiver.viewManager.snackbarContainer,
                    R.string.details_contact_seller_submitted,
                    Snackbar.LENGTH_SHORT
                )
                snackBar.show()
            }
            is ApartmentDetailsContactFormViewAction.ShowAddToFavoritesPrompt -> {
                // Each of these actions creates a new dialog instance and shows it under a fixed
                // tag in the activity's support fragment manager.
                AddToFavoritesDialogFragment().show(receiver.supportFragmentManager, "add_to_favorites_prompt")
            }
            is ApartmentDetailsContactFormViewAction.ShowSurveyPrompt -> {
                SurveyDialogFragment.newInstance().show(receiver.supportFragmentManager, "survey_prompt")
            }
            is ApartmentDetailsContactFormViewAction.ShowLoginWall -> {
                // The login wall is the activity's own method, which the login screen and login
                // wall observers also call.
                receiver.showLoginWall()
            }
        }
    }
}
