/*
 * Models the items of an id search subrow, each with a string key: one fixed title entry plus
 * dropdowns keyed by their data's id.
 */
package fi.lordazo.ui.compose.screens.apartments.search.by.id.model

sealed interface IdSearchSubrowItemUiModel {
    val key: String

    data object SubrowTitle : IdSearchSubrowItemUiModel {
        override val key: String
            get() = "subrow-title"
    }

    data class SubrowDropdown(
        val data: IdSearchDataUiModel,
    ) : IdSearchSubrowItemUiModel {
        /**
         * Dropdowns sharing an id get the same key, for example id 5 gives "subrow-dropdown-5"
         * whatever the title.
         */
        override val key: String = "subrow-dropdown-${data.id}"
    }
}
