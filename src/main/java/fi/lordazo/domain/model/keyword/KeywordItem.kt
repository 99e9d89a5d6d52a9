/*
 * Pairs a keyword with a Long timestamp, and data-class equality compares both fields.
 */
package fi.lordazo.domain.model.keyword

data class KeywordItem(val timestamp: Long, val keyword: String)
