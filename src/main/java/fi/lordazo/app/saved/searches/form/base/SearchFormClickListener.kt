/*
 * Handles clicks for several form views with one class, where the clickType fixed at construction
 * picks the action.
 */
package fi.lordazo.app.saved.searches.form.base

import android.view.View
import fi.lordazo.app.saved.searches.form.apartments.add.email.dialog.AddEmailDialogFragment
import fi.lordazo.base.extensions.hideKeyboard

class SearchFormClickListener(
    private val activity: BaseSaveSearchFormActivity,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) = with(activity) {
        when (clickType) {
            0 -> {
                setupUi()
            }

            1 -> {
                // The dialog is shown with the activity's supportFragmentManager under this fixed
                // tag.
                AddEmailDialogFragment().show(supportFragmentManager, "ADD_EMAIL_DIALOG_TAG")
            }

            2 -> {
                setFreeEmail("")
            }

            else -> {
                // Any clickType other than 0, 1 or 2 saves the search, and the keyboard is then
                // hidden from the name input.
                viewModel.saveSearch()
                hideKeyboard(binding.searchNameBinding.searchNameInputLayout)
            }
        }
    }
}
