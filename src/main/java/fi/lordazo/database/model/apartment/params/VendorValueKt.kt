/*
 * Maps a domain vendor type, by entry, to a stored value coded as a distinct bit, 1 or 2.
 */
package fi.lordazo.database.model.apartment.params

import fi.lordazo.domain.model.apartment.params.VendorType

fun VendorType.toVendorValue(): VendorValue = when (this) {
    VendorType.Broker -> VendorValue.BROKER
    VendorType.Private -> VendorValue.PRIVATE
}

enum class VendorValue(val code: Int) {
    BROKER(1),
    PRIVATE(1 shl 1)
}
