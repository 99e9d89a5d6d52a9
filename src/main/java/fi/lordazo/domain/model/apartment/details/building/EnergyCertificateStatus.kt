/*
 * Three building energy certificate states; entries carry no attached codes.
 */
package fi.lordazo.domain.model.apartment.details.building

enum class EnergyCertificateStatus {
    WITHOUT_CERTIFICATE,
    WITH_CERTIFICATE,
    CERTIFICATE_IS_NOT_NECESSARY,
}
