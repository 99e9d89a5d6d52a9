package fi.lordazo.ui.compose.screens.apartments.search.by.id.model

/**
 * Equality still compares both fields, matching the overridden hashCode's inputs.
 */
data class IdSearchDataUiModel(
    val id: Long,
    val title: String,
) {
    // Hashing and display list the title before the id.
    override fun hashCode(): Int = title.hashCode() * 31 + id.hashCode()

    override fun toString(): String = "IdSearchDataUiModel(title=$title, id=$id)"
}
