/*
 * Pairs a list of items with a next-page flag, defaulting to empty and false.
 */
package fi.lordazo.repositories.feed.model

data class SeenItemsDataResult<T>(
    val items: List<T> = emptyList(),
    val hasNextPage: Boolean = false
)
