package fi.lordazo.ui.compose.screens.apartments.search.form.condition

import androidx.annotation.StringRes
import fi.lordazo.R

/**
 * One checkbox per entry, in the order of ApartmentCondition.
 */
enum class ConditionTypeUiModel(@StringRes val labelRes: Int) {
    New(R.string.search_form_condition_new),
    Good(R.string.search_form_condition_good),
    Acceptable(R.string.search_form_condition_acceptable),
    Tolerable(R.string.search_form_condition_tolerable)
}
