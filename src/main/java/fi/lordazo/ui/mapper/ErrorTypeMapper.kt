/*
 * Maps a domain error to its UI model; every Unknown error, whatever it holds, becomes the single
 * UI Unknown.
 */
package fi.lordazo.ui.mapper

import fi.lordazo.domain.ErrorType
import fi.lordazo.ui.compose.views.error.ErrorTypeUiModel

fun ErrorType.toErrorTypeUiModel(): ErrorTypeUiModel {
    return when (this) {
        ErrorType.NoInternet -> ErrorTypeUiModel.NoInternet
        is ErrorType.Unknown -> ErrorTypeUiModel.Unknown
    }
}
