/*
 * Declares an internal singleton object that has no members.
 */
package fi.lordazo.repository.api.factory

internal object InsuranceCalculatorItemFactory
