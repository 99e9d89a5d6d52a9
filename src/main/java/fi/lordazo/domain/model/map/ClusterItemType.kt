/*
 * Three cluster item kinds: apartment, viewed apartment, or group.
 */
package fi.lordazo.domain.model.map

enum class ClusterItemType {
    Apartment,
    ViewedApartment,
    Group,
}
