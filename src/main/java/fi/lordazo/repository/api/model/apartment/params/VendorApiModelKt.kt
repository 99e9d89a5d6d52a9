package fi.lordazo.repository.api.model.apartment.params

/**
 * Vendor types are coded as strings.
 */
enum class VendorApiModel(val code: String) {
    Broker("broker"),
    Private("private"),
}
