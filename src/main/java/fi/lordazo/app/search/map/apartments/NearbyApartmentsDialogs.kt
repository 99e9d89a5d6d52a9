/*
 * Declares an empty class with no members, state or behaviour.
 */
package fi.lordazo.app.search.map.apartments

class NearbyApartmentsDialogs
