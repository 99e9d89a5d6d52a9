/*
 * Declares ConditionNameResolver as a public class with no members or body.
 */
package fi.lordazo.legacy.resolver.condition

public class ConditionNameResolver
