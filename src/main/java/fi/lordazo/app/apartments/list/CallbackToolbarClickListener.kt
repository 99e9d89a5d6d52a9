/*
 * Runs the given callback on every click, first reading one static member picked by caseIndex.
 * Only the chosen member differs between branches; the callback, the view argument and the return
 * value are handled the same way in each. Case 0 reads nothing before the callback.
 */
package fi.lordazo.app.apartments.list

import android.view.View
import fi.lordazo.app.contact.ContactActivity
import fi.lordazo.base.ui.error.ItemNotFoundView
import fi.lordazo.base.ui.save.search.prompt.SaveSearchPromptView
import fi.lordazo.base.ui.toolbar.ApartmentDetailsToolbar
import fi.lordazo.base.ui.toolbar.CenteredTitleToolbar
import fi.lordazo.base.ui.toolbar.LordazoToolbar

/**
 * caseIndex selects one body. Any value of 6 or more reads LordazoToolbar.DEFAULT_INDEX.
 */
class CallbackToolbarClickListener(
    val caseIndex: Int,
    val callback: () -> Unit
) : View.OnClickListener {
    // The bare field reads make sure the owning class is initialized before the callback runs.
    override fun onClick(view: View) {
        // onClick returns Unit, which is the callback's result in every branch, and the clicked
        // view is never read.
        return when (caseIndex) {
            0 -> callback.invoke()
            1 -> {
                ContactActivity.contactFormRequestCode
                callback.invoke()
            }
            2 -> {
                ItemNotFoundView.DEFAULT_STATE
                callback.invoke()
            }
            3 -> {
                SaveSearchPromptView.TINT_ATTR_INDEX
                callback.invoke()
            }
            4 -> {
                ApartmentDetailsToolbar.DEFAULT_INDEX
                callback.invoke()
            }
            5 -> {
                CenteredTitleToolbar.DEFAULT_INDEX
                callback.invoke()
            }
            6 -> {
                // This branch and else do the same work, and else also catches negative caseIndex
                // values.
                LordazoToolbar.DEFAULT_INDEX
                callback.invoke()
            }
            else -> {
                LordazoToolbar.DEFAULT_INDEX
                callback.invoke()
            }
        }
    }
}
