/*
 * Declares an empty class with no members, state or behavior.
 */
package fi.lordazo.analytics.util.resolver.section

class ApartmentSectionResolver
