/*
 * Declares ApartmentShareHelper, an internal class with no members or constructor parameters.
 */
package fi.lordazo.app.details.apartment.share

internal class ApartmentShareHelper
