/*
 * Appends ", " then the string, or nothing when the string is null.
 */
package fi.lordazo.base.extensions

fun StringBuilder.appendCommaSeparated(string: String?) {
    if (string != null) {
        this.append(", ").append(string)
    }
}
