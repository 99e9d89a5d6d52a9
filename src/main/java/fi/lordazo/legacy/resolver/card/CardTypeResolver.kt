/*
 * Declares CardTypeResolver as a public class that has no members or body.
 */
package fi.lordazo.legacy.resolver.card

public class CardTypeResolver
