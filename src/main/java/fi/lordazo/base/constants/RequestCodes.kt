/*
 * An empty singleton object with no request codes or other members.
 */
package fi.lordazo.base.constants

object RequestCodes
