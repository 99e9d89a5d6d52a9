/*
 * Returns the string itself, or null when it is empty or whitespace-only.
 */
package eu.zalnemex.androidutils.extensions

fun String.getOrNullIfBlank(): String? = takeUnless { it.isBlank() }
