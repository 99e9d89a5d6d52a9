package fi.lordazo.ui.compose.screens.apartments.search.form.construction.year

import androidx.annotation.StringRes
import fi.lordazo.R

/**
 * The two choices of the new development filter; none selected means it does not matter.
 */
enum class NewDevelopmentUiModel(@StringRes val labelRes: Int) {
    OnlyNewDevelopment(R.string.search_form_new_development_only_new_development),
    NoNewDevelopment(R.string.search_form_new_development_no_new_development)
}
