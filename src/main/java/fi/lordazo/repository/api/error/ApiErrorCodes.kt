/*
 * Holds an empty singleton object that declares no codes or members.
 */
package fi.lordazo.repository.api.error

object ApiErrorCodes
