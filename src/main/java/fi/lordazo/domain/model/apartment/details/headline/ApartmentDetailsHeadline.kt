package fi.lordazo.domain.model.apartment.details.headline

/**
 * The header grid of the details view: five rows, each with a left and a right title/value pair
 * (price, area, floor, building, location). Any cell may be missing.
 */
data class ApartmentDetailsHeadline(
    val headerFirstRowLeftTitle: String?,
    val headerFirstRowLeftValue: String?,
    val headerFirstRowRightTitle: String?,
    val headerFirstRowRightValue: String?,
    val headerSecondRowLeftTitle: String?,
    val headerSecondRowLeftValue: String?,
    val headerSecondRowRightTitle: String?,
    val headerSecondRowRightValue: String?,
    val headerThirdRowLeftTitle: String?,
    val headerThirdRowLeftValue: String?,
    val headerThirdRowRightTitle: String?,
    val headerThirdRowRightValue: String?,
    val headerFourthRowLeftTitle: String?,
    val headerFourthRowLeftValue: String?,
    val headerFourthRowRightTitle: String?,
    val headerFourthRowRightValue: String?,
    val headerFifthRowLeftTitle: String?,
    val headerFifthRowLeftValue: String?,
    val headerFifthRowRightTitle: String?,
    val headerFifthRowRightValue: String?,
    val title: String?,
    val address: String?,
    val hasVirtualView: Boolean,
)
