/*
 * Estate ownership kinds, condominium or property, each paired with an integer code.
 */
package fi.lordazo.repository.api.model.apartment.details.params

enum class EstateOwnershipApiModel(val code: Int) {
    Condominium(1),
    Property(2),
}
