/*
 * Combines four provider interfaces into one type, so that a single implementer serves
 * recommendations, favorites, the insurance calculator and suspicious-listing reports on the
 * details screen; it adds no members of its own.
 */
package fi.lordazo.app.details.apartment

import fi.lordazo.app.details.apartment.adapter.recommendations.ApartmentRecommendationDataProvider
import fi.lordazo.app.details.apartment.adapter.suspicious.listing.ApartmentReportSuspiciousListingDataProvider
import fi.lordazo.app.details.apartment.use.cases.InsuranceCalculatorDataProvider
import fi.lordazo.base.apartment.ApartmentFavoritesDataProvider

interface ApartmentDetailsDataProvider : ApartmentRecommendationDataProvider,
    ApartmentFavoritesDataProvider, InsuranceCalculatorDataProvider, ApartmentReportSuspiciousListingDataProvider
