/*
 * Runs one action on ApartmentListViewManager, chosen by caseIndex, and returns its result as Any.
 * Cases 0 and 3 trigger back navigation and return Unit. Case 1 creates an
 * ApartmentGridTypeResolver, case 2 inflates a save-search toolbar view, and the remaining cases
 * turn a dropdown arrow back down.
 */
package fi.lordazo.app.apartments.list

import fi.lordazo.R
import fi.lordazo.app.search.results.apartments.adapter.ApartmentGridTypeResolver
import fi.lordazo.base.ui.checkable.CheckableImageTextView

class ApartmentListSwitchAction(
    val viewManager: ApartmentListViewManager,
    val caseIndex: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                viewManager.activity.onBackPressedDispatcher.onBackPressed()
                Unit
            }
            1 -> ApartmentGridTypeResolver(viewManager.hostActivity)
            // Passing the toolbar with attachToRoot false gives the view toolbar layout params
            // without adding it. The cast throws if the layout root is not a
            // CheckableImageTextView.
            2 -> viewManager.activity.layoutInflater.inflate(
                R.layout.toolbar_apartment_save_search,
                viewManager.toolbar,
                false
            ) as CheckableImageTextView
            3 -> {
                viewManager.activity.onBackPressedDispatcher.onBackPressed()
                Unit
            }
            // Any caseIndex other than 0 to 4, negatives included, resets the filter arrow.
            4 -> viewManager.sortResultsArrowImage.setImageResource(R.drawable.ic_arrow_down_24dp)
            else -> viewManager.filterResultsArrowImage.setImageResource(R.drawable.ic_arrow_down_24dp)
        }
    }
}
