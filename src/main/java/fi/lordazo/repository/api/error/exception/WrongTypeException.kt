/*
 * Fixed-message exception that the saved-search deserializer throws for unhandled event types.
 */
package fi.lordazo.repository.api.error.exception

internal class WrongTypeException : Exception("Wrong type")
