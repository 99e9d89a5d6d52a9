/*
 * Holds one compiled regex that matches four comma-separated digit runs at the start of the input.
 */
package fi.lordazo.repository.api._legacy

object RegEx
{
    val pattern = "^(\\d+?),(\\d+?),(\\d+),(\\d+)".toRegex()
}
