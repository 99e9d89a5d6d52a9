/*
 * Declares NewDevelopmentResolver as a public class that has no members or body.
 */
package fi.lordazo.legacy.resolver.development

public class NewDevelopmentResolver
