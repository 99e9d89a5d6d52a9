/*
 * Converts a saved apartment search response into the domain ApartmentSavedSearch. The public
 * extension builds three parts from the response: location suggestions, search parameters with
 * defaults for missing values, and notification settings taken from the frequencies list. It then
 * joins them. The private helper is handed the suggestions and corner rectangle first. It merges
 * the rectangle with polygons parsed from a multipolygon string into geo data, next to text
 * locations.
 */
package fi.lordazo.repository.api.model.saved.searches.apartments

import fi.lordazo.domain.main.searches.saved.ApartmentSavedSearch
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.apartment.params.ListingType
import fi.lordazo.domain.model.apartment.params.NewDevelopment
import fi.lordazo.domain.model.apartment.params.OnlineOffer
import fi.lordazo.domain.model.apartment.params.SearchType
import fi.lordazo.domain.model.apartment.params.inclusive.locations.GeoMultiPolygonData
import fi.lordazo.domain.model.apartment.params.inclusive.locations.InclusiveLocations
import fi.lordazo.domain.model.apartment.params.inclusive.locations.PolygonCoordinates
import fi.lordazo.domain.model.apartment.params.inclusive.locations.TextInclusiveLocation
import fi.lordazo.domain.model.notifications.NotificationFrequency
import fi.lordazo.domain.model.save.search.SaveSearchParams
import fi.lordazo.repository.api.model.saved.searches.apartments.frequency.NotificationFrequencyValueApiModel
import fi.lordazo.repository.api.model.saved.searches.apartments.frequency.toDomainFrequency
import fi.lordazo.repository.api.model.saved.searches.apartments.inclusive.locations.InclusiveLocationsResponseApiModel

fun ApartmentSearchGuardResponseApiModel.toApartmentSavedSearch(): ApartmentSavedSearch {
    // A null resolved block or null locations list yields an empty list; each entry keeps only its
    // id and name.
    val locations = resolved?.locations?.map {
        TextInclusiveLocation.LocationSuggestion(
            it.id,
            it.name,
        )
    }.orEmpty()


    // Inside run, bare names such as minLatitude read the fields of params.
    val apartmentSearchParams = params.run {
        // Rectangle built from the search's corner coordinates, or null when any of them is unset
        val boundingBox = if (minLatitude == 0.0 || minLongitude == 0.0 || maxLongitude == 0.0 || maxLatitude == 0.0) {
            // A single coordinate equal to 0.0 drops the whole rectangle, not just that corner.
            null
        } else {
            // Corners go around the rectangle and repeat the first to close the ring, giving five
            // points; min (60.1, 24.9) and max (60.2, 25.0) give (60.1,24.9), (60.2,24.9),
            // (60.2,25.0), (60.1,25.0), (60.1,24.9).
            val firstCorner = PolygonCoordinates(minLatitude, minLongitude)
            listOf(
                firstCorner,
                PolygonCoordinates(maxLatitude, minLongitude),
                PolygonCoordinates(maxLatitude, maxLongitude),
                PolygonCoordinates(minLatitude, maxLongitude),
                firstCorner
            )
        }

        // Missing numbers become -1, missing lists become empty and missing enums take a fixed
        // default. Features pass through a set, so repeated entries collapse to one. When
        // inclusiveLocations is null, the suggestions and rectangle built above are not used.
        ApartmentSearchParams(
            searchType = searchType ?: SearchType.Sell,
            listingType = listingType ?: ListingType.Apartment,
            buildingTypes = buildingType.orEmpty(),
            vacationHouseTypes = vacationHouseType.orEmpty(),
            roomCounts = roomCount.orEmpty(),
            bedCount = bedCount ?: -1,
            minSize = minSize ?: -1,
            maxSize = maxSize ?: -1,
            minPrice = minPrice ?: -1,
            maxPrice = maxPrice ?: -1,
            minRent = minRent ?: -1,
            maxRent = maxRent ?: -1,
            features = feature?.toSet().orEmpty(),
            keywords = keywords.orEmpty(),
            conditions = condition.orEmpty(),
            minConstructionYear = minConstructionYear ?: -1,
            maxConstructionYear = maxConstructionYear ?: -1,
            newDevelopment = newDevelopment ?: NewDevelopment.None,
            minLotSize = minLotSize ?: -1,
            maxLotSize = maxLotSize ?: -1,
            lotOwnerships = lotOwnership.orEmpty(),
            lotTypes = lotType.orEmpty(),
            shoreOwnershipTypes = shoreOwnershipType.orEmpty(),
            shoreTypes = shoreType.orEmpty(),
            habitations = habitation.orEmpty(),
            onlineOffer = onlineOffer ?: OnlineOffer.None,
            vendorTypes = vendorType.orEmpty(),
            petsAllowed = petsAllowed,
            comingItemsForSale = comingItemsForSale,
            toriListings = toriListings,
            inclusiveLocations = inclusiveLocations?.toInclusiveLocation(locations, boundingBox) ?: InclusiveLocations()
        )
    }

    // Each flag is true if any entry has that type, so repeated entries of one type still give a
    // single true.
    val pushNotificationEnabled = frequencies.any { it.type == 1 }
    val emailNotificationEnabled = frequencies.any { it.type == 2 }

    val notifyViewings = inputs.notifyViewings

    // Only the first type 2 entry counts, and its code is matched against the enum entries. No
    // such entry, or a code with no match, falls back to NONE. No frequency is read for type 1
    // entries.
    val emailFrequency = frequencies.firstOrNull { it.type == 2 }?.let {
        NotificationFrequencyValueApiModel.entries.firstOrNull { v -> v.code == it.notificationFrequency }
            ?.toDomainFrequency()
    } ?: NotificationFrequency.NONE

    val saveSearchParams = SaveSearchParams(
        searchName = inputs.searchName,
        pushNotificationsEnabled = pushNotificationEnabled,
        emailNotificationsEnabled = emailNotificationEnabled,
        notifyViewings = notifyViewings,
        notificationFrequency = emailFrequency,
        primaryEmail = inputs.primaryEmail.orEmpty(),
        secondaryEmail = inputs.secondaryEmail.orEmpty()
    )

    // The search name is set both here and inside saveSearchParams, from the same input.
    return ApartmentSavedSearch(
        id = id,
        searchName = inputs.searchName,
        searchParams = apartmentSearchParams,
        saveSearchParams = saveSearchParams
    )
}

private fun InclusiveLocationsResponseApiModel.toInclusiveLocation(
    locations: List<TextInclusiveLocation.LocationSuggestion>,
    boundingBox: List<PolygonCoordinates>?,
): InclusiveLocations {
    // Parses a WKT MULTIPOLYGON into its polygons; null when absent or empty
    val multipolygonCoordinates = multiPolygon?.let { wkt ->
        Regex("MULTIPOLYGON\\((.*)\\)").find(wkt)?.groupValues?.get(1)
            ?.split(")), ((", ")),((")
            ?.map { polygon ->
                polygon.removePrefix("((").removeSuffix("))").split(',').map { point ->
                    val values = point.split(" ")
                    // Each point is read as two numbers split by one space, x then y, and swapped
                    // into latitude-first order: "24.9 60.1" becomes PolygonCoordinates(60.1,
                    // 24.9).
                    PolygonCoordinates(values[1].toDouble(), values[0].toDouble())
                }
            }
            .orEmpty()
            .takeIf { it.isNotEmpty() }
    }

    // Without parsed polygons or a rectangle, no geo data is attached.
    val geoDataMultiPolygonData = when {
        // When present, the rectangle comes first, followed by every parsed polygon in string
        // order.
        multipolygonCoordinates != null -> GeoMultiPolygonData(listOfNotNull(boundingBox) + multipolygonCoordinates)
        boundingBox != null -> GeoMultiPolygonData(listOf(boundingBox))
        else -> null
    }

    // The resolved locations, then the names searched for as typed (e.g. a link's place).
    return InclusiveLocations(
        locations + locationNames.map(TextInclusiveLocation::LocationKeyword),
        geoDataMultiPolygonData
    )
}
