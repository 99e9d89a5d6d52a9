/*
 * Data-less singleton that marks where the recommendations row appears.
 */
package fi.lordazo.app.details.apartment.adapter.recommendations

import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem

object ApartmentRecommendationsItem: ApartmentDetailsItem
