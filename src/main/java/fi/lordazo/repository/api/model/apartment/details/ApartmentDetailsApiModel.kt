/*
 * Holds one listing's detail payload as Gson reads it: identifiers, status and card type at top
 * level, then nested parts for ad data, building, price, company, contact, address and
 * coordinates, plus lists of links, viewings and media. Every property is a var, so a loaded
 * instance can be changed in place by whatever receives it. Nullable parts and lists stay null,
 * not empty, when their key is missing from the JSON, so readers must check before use.
 */
package fi.lordazo.repository.api.model.apartment.details

import com.google.gson.annotations.SerializedName
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentCardSubTypeApiModel
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentCardTypeApiModel
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentDetailsAdDataApiModel
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentDetailsAddressApiModel
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentDetailsBuildingApiModel
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentDetailsCompanyApiModel
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentDetailsContactApiModel
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentDetailsImageApiModel
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentDetailsLinkApiModel
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentDetailsMetaDataApiModel
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentDetailsPriceApiModel
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentDetailsViewingApiModel
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentStatusApiModel
import fi.lordazo.repository.api.model.search.CoordinatesApiModel
import java.util.Date

/**
 * Several JSON keys differ from the property names (cardId to id, iggloId to listingId, published
 * to publishedDate, priceData to price, media to images), so renaming a property is harmless but
 * editing a SerializedName string changes which key is read. Gson sets fields by reflection
 * without Kotlin's null checks, so JSON lacking status or adData can still leave null in those
 * non-null properties.
 */
data class ApartmentDetailsApiModel(

    @SerializedName("cardId")
    var id: Long,
    @SerializedName("iggloId")
    var listingId: String,
    @SerializedName("status")
    var status: ApartmentStatusApiModel,
    @SerializedName("cardType")
    var cardType: ApartmentCardTypeApiModel,
    @SerializedName("cardSubType")
    var cardSubType: ApartmentCardSubTypeApiModel?,
    @SerializedName("published")
    var publishedDate: Date?,
    @SerializedName("meta")
    var meta: ApartmentDetailsMetaDataApiModel?,
    @SerializedName("adData")
    var adData: ApartmentDetailsAdDataApiModel,
    @SerializedName("building")
    var building: ApartmentDetailsBuildingApiModel?,
    @SerializedName("priceData")
    var price: ApartmentDetailsPriceApiModel,
    @SerializedName("company")
    var company: ApartmentDetailsCompanyApiModel?,
    @SerializedName("links")
    var links: List<ApartmentDetailsLinkApiModel>?,
    @SerializedName("coordinates")
    var coordinates: CoordinatesApiModel?,
    @SerializedName("contact")
    var contact: ApartmentDetailsContactApiModel?,
    @SerializedName("viewings")
    var viewings: List<ApartmentDetailsViewingApiModel>?,
    @SerializedName("media")
    var images: List<ApartmentDetailsImageApiModel>?,
    @SerializedName("address")
    var address: ApartmentDetailsAddressApiModel?
)
