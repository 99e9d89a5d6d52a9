/*
 * Checks a min/max pair of form inputs against each other and against the field's allowed limits.
 */
package fi.lordazo.app.apartments.form.util.validator

import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormInputError
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormInputsErrorsData
import javax.inject.Inject

class InternalApartmentSearchFormInputsValidator @Inject constructor() {
        /**
         * A value of -1 means unset and skips every check that tests for it. Min above max flags
         * min tooBigValue and max tooSmallValue, so min 5, max 3 gives that pair. Otherwise each
         * side is checked alone. With limits 1..400, min 0 is tooSmallValue, max 500 is
         * tooBigValue, and min -1 with max 200 gives null for both.
         */
        fun validateRange(
            minValue: Int,
            maxValue: Int,
            formFieldMinLimit: Int,
            formFieldMaxLimit: Int
        ) = ApartmentSearchFormInputsErrorsData(
            if (minValue != -1 && maxValue != -1 && minValue > maxValue) ApartmentSearchFormInputError.tooBigValue
            else if (minValue != -1 && minValue < formFieldMinLimit) ApartmentSearchFormInputError.tooSmallValue
            else if (minValue > formFieldMaxLimit) ApartmentSearchFormInputError.tooBigValue
            else null,
            if (minValue != -1 && maxValue != -1 && minValue > maxValue) ApartmentSearchFormInputError.tooSmallValue
            else if (maxValue != -1 && maxValue < formFieldMinLimit) ApartmentSearchFormInputError.tooSmallValue
            else if (maxValue > formFieldMaxLimit) ApartmentSearchFormInputError.tooBigValue
            else null
        )
}
