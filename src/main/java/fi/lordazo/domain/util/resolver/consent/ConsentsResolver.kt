/*
 * Declares a class with no constructor parameters, members or behavior.
 */
package fi.lordazo.domain.util.resolver.consent

class ConsentsResolver
