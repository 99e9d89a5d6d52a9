/*
 * Declares SuffixResolver as a singleton object that has no members or state.
 */
package fi.lordazo.ui.compose.util.suffix

object SuffixResolver
