package app.details.sections

import android.view.View
import fi.lordazo.app.details.apartment.adapter.sections.ApartmentSectionsViewBinder

/**
 * Listener for receiving section clicks
 *
 * @property binder binder whose listener is notified
 * @property section 0 for the first section, 1 for the second, otherwise the third
 */
internal class SectionsClickListener(
        private val binder: ApartmentSectionsViewBinder,
        private val section: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Section values other than 0 and 1, including negative ones, go to the third section. The
        // clicked view is not used.
        when (section) {
            0 -> binder.listener.onFirstSectionClick()
            1 -> binder.listener.onSecondSectionClick()
            else -> binder.listener.onThirdSectionClick()
        }
    }
}
