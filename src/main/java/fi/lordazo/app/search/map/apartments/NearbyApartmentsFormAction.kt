package fi.lordazo.app.search.map.apartments

/**
 * Runs an action on the activity selected by [action]; 0 requests the location.
 */
class NearbyApartmentsFormAction(
    private val activity: NearbyApartmentsFormActivity,
    private val action: Int
) :
    Function0<Unit> {
    override fun invoke() {
        // Any action other than 0 takes the second branch, including negative values.
        when (action) {
            0 -> activity.requestLocation()
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
