package fi.lordazo.ui.compose.screens.apartments.search.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data class representing the errors of the minimum and maximum inputs of a range field, such as area or price,
 * in the apartment search form.
 */
@Parcelize
data class ApartmentSearchFormInputsErrorsData(
    val minInputError: ApartmentSearchFormInputError? = null,
    val maxInputError: ApartmentSearchFormInputError? = null
) : Parcelable {
    /**
     * True when the min or max input has an error, or both. The default, with neither set, reports
     * none.
     */
    fun hasErrors(): Boolean {
        return minInputError != null || maxInputError != null
    }
}
