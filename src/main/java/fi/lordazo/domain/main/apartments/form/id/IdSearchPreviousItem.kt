/*
 * Pairs a title string with a Long id as one immutable value.
 */
package fi.lordazo.domain.main.apartments.form.id

data class IdSearchPreviousItem(
    val title: String,
    val id: Long
)
