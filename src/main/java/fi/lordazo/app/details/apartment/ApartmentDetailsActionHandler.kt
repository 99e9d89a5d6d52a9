/*
 * Wraps six apartment details activity actions in one no-argument function. The index given at
 * construction picks the branch on every call, and any index other than 0 to 4 toggles the
 * favorite.
 */
package fi.lordazo.app.details.apartment

import eu.zalnemex.androidutils.extensions.b

/**
 * Runs one of the activity's actions, chosen by [idx].
 */
class ApartmentDetailsActionHandler(
    private val activity: ApartmentDetailsActivity,
    private val idx: Int
) : () -> Any {
    override fun invoke(): Any =
        when (idx) {
            0 -> {
                activity.c().c()
                Unit
            }
            1 -> {
                activity.viewModel.getApartmentData(activity.apartmentId)
                Unit
            }
            // Gives -1 when the launching intent carries no apartment id.
            2 -> activity.intent.getLongExtra("extra_apartment_id", -1L)
            3 -> b(2131099819, activity)
            4 -> {
                activity.c().c()
                Unit
            }
            else -> {
                activity.favoritesViewModel.value.toggleApartmentFavorite(activity.apartmentId)
                Unit
            }
        }
}
