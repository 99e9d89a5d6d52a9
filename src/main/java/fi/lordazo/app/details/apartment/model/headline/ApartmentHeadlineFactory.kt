/*
 * Builds the headline item for the apartment details screen from the domain details data. The
 * injected price model factory turns the online offer's amounts into euro price models, which are
 * then converted to presentation models. Vendor details come from a static factory. The map part
 * pairs the coordinates with the formatted floor area.
 */
package fi.lordazo.app.details.apartment.model.headline

import com.google.android.gms.maps.model.LatLng
import fi.lordazo.app.details.apartment.adapter.headline.ApartmentBiddingData
import fi.lordazo.app.details.apartment.adapter.headline.ApartmentHeadlineItem
import fi.lordazo.app.details.apartment.adapter.headline.ApartmentMapData
import fi.lordazo.app.details.apartment.model.price.PriceModelFactory
import fi.lordazo.app.details.apartment.model.price.toPresentationModel
import fi.lordazo.app.details.apartment.model.vendor.VendorDetailsItemFactory
import fi.lordazo.base.formatter.Suffix
import fi.lordazo.domain.model.apartment.details.ApartmentDetailsData
import fi.lordazo.domain.util.NumberFormatter
import javax.inject.Inject

class ApartmentHeadlineFactory @Inject constructor(
    private val priceModelFactory: PriceModelFactory
) {

    /**
     * The bidding part is there only for an online offer with a starting offer, and the map part
     * only for a listing with coordinates.
     */
    fun create(data: ApartmentDetailsData): ApartmentHeadlineItem {
        val onlineOffer = data.pricing.onlineOffer
        // If the starting offer yields no price model, the whole bidding part is null even when a
        // highest offer exists. A missing highest-offer model leaves only that field null.
        val biddingData = onlineOffer?.let { offer ->
            priceModelFactory.createPriceModel(offer.initialOffer, Suffix.EURO)?.let { startingOffer ->
                ApartmentBiddingData(
                    startingOffer = startingOffer.toPresentationModel(),
                    highestOffer = priceModelFactory.createPriceModel(offer.highestOffer, Suffix.EURO)?.toPresentationModel(),
                    url = offer.url
                )
            }
        }
        // This factory never sets extraSpaceItem.
        return ApartmentHeadlineItem(
            apartmentId = data.apartmentId,
            basicInfo = data.headline,
            extraSpaceItem = null,
            biddingData = biddingData,
            vendor = VendorDetailsItemFactory.create(data.contactParams),
            mapData = data.location?.let {
                ApartmentMapData(LatLng(it.latitude, it.longitude), NumberFormatter.formatArea(data.areaInSquareMeters))
            }
        )
    }
}
