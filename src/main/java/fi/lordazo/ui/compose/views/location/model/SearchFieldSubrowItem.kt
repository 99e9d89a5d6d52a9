/*
 * Parcelable row kinds: SubrowDropdown wraps one InclusiveTextLocationUiModel, while SubrowTitle
 * is a singleton carrying no data.
 */
package fi.lordazo.ui.compose.views.location.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface SearchFieldSubrowItem : Parcelable {
    @Parcelize
    data class SubrowDropdown(val locations: InclusiveTextLocationUiModel) : SearchFieldSubrowItem
    @Parcelize
    data object SubrowTitle : SearchFieldSubrowItem
}
