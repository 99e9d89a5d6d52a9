package fi.lordazo.ui.compose.screens.apartments.search.form

import android.os.Parcelable
import fi.lordazo.ui.util.text.TextValueUiModel
import kotlinx.parcelize.Parcelize

/**
 * Data class representing screen-specific data for the apartment search form, such as
 * search button title and errors for various input fields.
 */
@Parcelize
data class ApartmentSearchFormUiModel(
    // String resource of the search button title
    val searchButtonTitle: TextValueUiModel = TextValueUiModel(2131887008),
    val priceErrors: ApartmentSearchFormInputsErrorsData = ApartmentSearchFormInputsErrorsData(),
    val rentErrors: ApartmentSearchFormInputsErrorsData = ApartmentSearchFormInputsErrorsData(),
    val areaErrors: ApartmentSearchFormInputsErrorsData = ApartmentSearchFormInputsErrorsData(),
    val lotAreaErrors: ApartmentSearchFormInputsErrorsData = ApartmentSearchFormInputsErrorsData(),
    val constructionYearErrors: ApartmentSearchFormInputsErrorsData = ApartmentSearchFormInputsErrorsData(),
    val propertyLotAreaErrors: ApartmentSearchFormInputsErrorsData = ApartmentSearchFormInputsErrorsData(),
    val currentKeywordText: String = ""
) : Parcelable {

    /**
     * Returns true if there are no errors for any of the input fields.
     */
    fun hasNoErrors(): Boolean =
        !areaErrors.hasErrors() &&
            !priceErrors.hasErrors() &&
            !rentErrors.hasErrors() &&
            !constructionYearErrors.hasErrors() &&
            !lotAreaErrors.hasErrors() &&
            !propertyLotAreaErrors.hasErrors()
}
