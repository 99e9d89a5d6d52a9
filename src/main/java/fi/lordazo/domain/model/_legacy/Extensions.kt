/*
 * Maps blank strings, including whitespace-only ones, to null and returns any other string
 * unchanged.
 */
package fi.lordazo.domain.model._legacy

fun String.nullIfBlank(): String? {
	return if (isBlank()) null else this
}
