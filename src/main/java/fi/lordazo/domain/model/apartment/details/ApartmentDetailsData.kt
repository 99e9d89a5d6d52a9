/*
 * Holds everything shown for one apartment in a single immutable value. It combines top-level
 * identity, price, address and listing fields with one nested object per details section, such as
 * building, lot, pricing and renovations. The class has no logic of its own, and callers must
 * supply all 28 properties through the constructor. Kotlin's data class supplies value-based
 * equals, hashCode, toString and copy over them.
 */
package fi.lordazo.domain.model.apartment.details

import fi.lordazo.domain.model.apartment.contact.ContactParams
import fi.lordazo.domain.model.apartment.details.area.ApartmentDetailsAreaInformation
import fi.lordazo.domain.model.apartment.details.building.ApartmentDetailsBuilding
import fi.lordazo.domain.model.apartment.details.gallery.MediaGalleryData
import fi.lordazo.domain.model.apartment.details.headline.ApartmentDetailsHeadline
import fi.lordazo.domain.model.apartment.details.inactivity.ApartmentInactivityData
import fi.lordazo.domain.model.apartment.details.item.information.ApartmentDetailsItemInformation
import fi.lordazo.domain.model.apartment.details.loan.calculator.ApartmentDetailsLoanCalculatorData
import fi.lordazo.domain.model.apartment.details.lot.ApartmentDetailsLot
import fi.lordazo.domain.model.apartment.details.materials.ApartmentDetailsMaterials
import fi.lordazo.domain.model.apartment.details.more.information.ApartmentDetailsMoreInformation
import fi.lordazo.domain.model.apartment.details.pricing.ApartmentDetailsPricing
import fi.lordazo.domain.model.apartment.details.renovations.ApartmentDetailsRenovations
import fi.lordazo.domain.model.apartment.details.viewings.ApartmentViewing
import fi.lordazo.domain.model.apartment.params.ApartmentCardType
import fi.lordazo.domain.model.location.LatLngData
import java.util.Date

/**
 * Nullability is the contract for readers: street, city, zipCode, areaInSquareMeters and every
 * section object are always present, while price, title, description, location and publishedDate
 * must be null-checked. An apartment with no viewings has an empty list, whereas
 * loanCalculatorData can also be null. Nothing here ties the active flag to inactiveData.
 * buildingType also exists inside building, and the two values are independent.
 */
data class ApartmentDetailsData(
    val apartmentId: Long,
    val cardType: ApartmentCardType,
    val areaInSquareMeters: Double,
    val price: Double?,
    val title: String?,
    val headline: ApartmentDetailsHeadline,
    val description:String?,
    val location: LatLngData?,
    val buildingType: String?,
    val street: String,
    val city: String,
    val zipCode: String,
    val companyLogoUrl: String?,
    val publishedDate: Date?,
    val mediaGalleryData: MediaGalleryData,
    val contactParams: ContactParams,
    val areaInformation: ApartmentDetailsAreaInformation,
    val viewings: List<ApartmentViewing>,
    val active: Boolean,
    val inactiveData: ApartmentInactivityData?,
    val itemInformation: ApartmentDetailsItemInformation,
    val materials: ApartmentDetailsMaterials,
    val renovations: ApartmentDetailsRenovations,
    val building: ApartmentDetailsBuilding,
    val lot: ApartmentDetailsLot,
    val pricing: ApartmentDetailsPricing,
    val loanCalculatorData: List<ApartmentDetailsLoanCalculatorData>?,
    val moreInformation: ApartmentDetailsMoreInformation
)
