/*
 * Energy certificate states of an apartment, each paired with an integer code.
 */
package fi.lordazo.repository.api.model.apartment.details.params

enum class EnergyCertificateStatusApiModel(val code: Int) {
    WithoutCertificate(1),
    WithCertificate(2),
    CertificateIsNotNecessary(3),
}
