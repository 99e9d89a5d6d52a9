/*
 * Declares only an empty class, holding no state and defining no methods.
 */
package fi.lordazo.repository.api.model.apartment.details

class RentPriceResolver
