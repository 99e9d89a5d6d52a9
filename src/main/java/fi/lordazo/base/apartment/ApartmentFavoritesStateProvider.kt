/*
 * A marker interface with no members; implementing it adds only a type.
 */
package fi.lordazo.base.apartment

interface ApartmentFavoritesStateProvider
