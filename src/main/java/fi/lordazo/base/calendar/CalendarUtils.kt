/*
 * An empty singleton object with no members or state.
 */
package fi.lordazo.base.calendar

object CalendarUtils
