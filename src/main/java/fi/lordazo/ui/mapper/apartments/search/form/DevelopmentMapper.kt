package fi.lordazo.ui.mapper.apartments.search.form

import fi.lordazo.domain.model.apartment.params.NewDevelopment
import fi.lordazo.ui.compose.screens.apartments.search.form.construction.year.NewDevelopmentUiModel

/**
 * Each UI choice maps to the domain value of the same name; None has no UI choice.
 */
fun NewDevelopmentUiModel.toNewDevelopment(): NewDevelopment = when (this) {
    NewDevelopmentUiModel.OnlyNewDevelopment -> NewDevelopment.OnlyNewDevelopment
    NewDevelopmentUiModel.NoNewDevelopment -> NewDevelopment.NoNewDevelopment
}
