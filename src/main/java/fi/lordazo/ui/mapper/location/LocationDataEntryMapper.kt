/*
 * Converts location entries between the domain type TextInclusiveLocation and the UI type
 * InclusiveTextLocationUiModel, in both directions. A suggestion keeps both its id and its name. A
 * keyword carries only a name, so a round trip keeps every field.
 */
package fi.lordazo.ui.mapper.location

import fi.lordazo.domain.model.apartment.params.inclusive.locations.TextInclusiveLocation
import fi.lordazo.ui.compose.views.location.model.InclusiveTextLocationUiModel

internal fun InclusiveTextLocationUiModel.toTextInclusiveLocation(): TextInclusiveLocation {
    return when (this) {
        is InclusiveTextLocationUiModel.LocationSuggestionUiModel -> {
            TextInclusiveLocation.LocationSuggestion(
                id = id,
                name = name
            )
        }
        is InclusiveTextLocationUiModel.LocationKeywordUiModel -> {
            TextInclusiveLocation.LocationKeyword(name = name)
        }
    }
}

/**
 * This is the inverse of toTextInclusiveLocation, matching each domain subtype to its UI
 * counterpart by runtime type.
 */
internal fun TextInclusiveLocation.toInclusiveTextLocationUiModel(): InclusiveTextLocationUiModel {
    return when (this) {
        is TextInclusiveLocation.LocationSuggestion -> {
            InclusiveTextLocationUiModel.LocationSuggestionUiModel(
                id = id,
                name = name
            )
        }
        is TextInclusiveLocation.LocationKeyword -> {
            InclusiveTextLocationUiModel.LocationKeywordUiModel(name = name)
        }
    }
}
