/*
 * Carries an apartment's materials details as a plain immutable value with no behaviour of its
 * own; all sixteen fields are nullable, so any of them may be absent.
 */
package fi.lordazo.domain.model.apartment.details.materials

/**
 * Only two fields are Boolean; the rest, bedrooms included, are free text rather than numbers.
 */
data class ApartmentDetailsMaterials(
    val insuranceRequired: Boolean?,
    val smokingAllowed: Boolean?,
    val kitchenType: String?,
    val kitchenDescription: String?,
    val bedrooms: String?,
    val bedroomDescription: String?,
    val reserveBeds: String?,
    val bathroomDescription: String?,
    val storage: String?,
    val materialInfo: String?,
    val otherMaterial: String?,
    val appliances: String?,
    val viewFromApartment: String?,
    val windowDirections: String?,
    val parkingInfo: String?,
    val otherSpaces: String?,
)
