/*
 * Maps a nullable String to a non-null one, giving empty text for null.
 */
package eu.zalnemex.androidutils.extensions

fun String?.nullToEmpty() = this?.toString() ?: ""
