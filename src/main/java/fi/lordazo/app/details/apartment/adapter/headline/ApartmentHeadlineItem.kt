/*
 * Bundles everything the headline row needs into one ApartmentDetailsItem: its id, basic info and
 * vendor, plus optional extra-space, bidding and map data.
 */
package fi.lordazo.app.details.apartment.adapter.headline

import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem
import fi.lordazo.app.details.apartment.adapter.vendor.ApartmentVendorDetailsItem
import fi.lordazo.app.details.apartment.model.headline.ApartmentHeadlineExtraSpaceItem
import fi.lordazo.domain.model.apartment.details.headline.ApartmentDetailsHeadline

data class ApartmentHeadlineItem(
    val apartmentId: Long,
    val basicInfo: ApartmentDetailsHeadline,
    val extraSpaceItem: ApartmentHeadlineExtraSpaceItem?,
    val biddingData: ApartmentBiddingData?,
    val vendor: ApartmentVendorDetailsItem,
    val mapData: ApartmentMapData?
) : ApartmentDetailsItem
