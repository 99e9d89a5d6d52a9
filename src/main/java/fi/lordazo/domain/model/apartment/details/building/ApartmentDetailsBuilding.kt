/*
 * Collects the building and housing-company section of an apartment's details as one immutable
 * value. Every property is nullable, so each item can be missing on its own and each must be
 * null-checked when read.
 */
package fi.lordazo.domain.model.apartment.details.building

/**
 * The Int? and Boolean? fields use null for unknown, as distinct from zero or false. The elevator
 * and sharedSauna flags each pair with a free-text info field, as constructionYear does with
 * constructionYearInfo. Counts such as totalFloors and numberOfApartments are strings and are not
 * limited to digits.
 */
data class ApartmentDetailsBuilding(
    val companyName: String?,
    val companyAddress: String?,
    val housingCompanyInfo: String?,
    val constructionYear: Int?,
    val constructionYearInfo:String?,
    val startOfUse: String?,
    val propertyId: String?,
    val businessPremises: String?,
    val sizeOfBusinessPremises: String?,
    val totalFloors: String?,
    val elevator: Boolean?,
    val elevatorInfo: String?,
    val sharedSauna: Boolean?,
    val saunaInfo: String?,
    val commonSpace: String?,
    val parking: String?,
    val otherSpaces: String?,
    val housingCommunityIncome: String?,
    val antennaSystem:String?,
    val tvServices: String?,
    val internetAccess: String?,
    val broadbandAccess: String?,
    val buildingMaterials: String?,
    val roofType: String?,
    val roofMaterial: String?,
    val foundation: String?,
    val heatingSystem: String?,
    val ventilation: String?,
    val maloRating: Boolean?,
    val rating: Int?,
    val maintenanceCompany: String?,
    val propertyManager: String?,
    val mortgages: String?,
    val buildingType: String?,
    val numberOfApartments: String?,
    val energyClass: String?,
    val energyCertificate: EnergyCertificateStatus?,
    val burdensAndRights: String?,
    val rentalIncome: String?
)
