/*
 * Two vendor kinds, broker or private, without attached codes.
 */
package fi.lordazo.domain.model.apartment.params

enum class VendorType {
    Broker,
    Private,
}
