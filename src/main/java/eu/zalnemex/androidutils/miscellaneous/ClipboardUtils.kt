/*
 * Declares ClipboardUtils as a class with no members or behavior.
 */
package eu.zalnemex.androidutils.miscellaneous

class ClipboardUtils {
}
