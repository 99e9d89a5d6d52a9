/*
 * Checks an incoming value against the type chosen by index and then discards it. The matching
 * when branch casts the value: a mismatch throws ClassCastException, and a match returns Unit with
 * no other effect. Indexes 0 to 6, 8, 9 and 15 to 17 expect String, 14 expects Int and 27 expects
 * Boolean. Every other index from 0 to 28 expects one form UI model type, and anything outside
 * that range falls to the last branch.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form

import fi.lordazo.ui.compose.screens.apartments.search.form.apartment.type.BuildingTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.coming.sale.ComingItemsForSaleUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.condition.ConditionTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.construction.year.NewDevelopmentUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.features.FeatureUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.habitation.HabitationUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.listing.type.ListingTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.lot.LotOwnershipUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.lot.type.LotTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.online.offer.OnlineOfferUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.room.RoomCountUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.shore.ShoreUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.shore.type.ShoreTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.tori.listings.ToriListingsUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.vacation.house.type.VacationHouseTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.vendor.VendorTypeUiModel

public class SearchFormChangeCallback(
    val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> value as String
            1 -> value as String
            2 -> value as String
            3 -> value as String
            4 -> value as String
            5 -> value as String
            6 -> value as String
            7 -> value as NewDevelopmentUiModel
            8 -> value as String
            9 -> value as String
            10 -> value as BuildingTypeUiModel
            11 -> value as VacationHouseTypeUiModel
            12 -> value as LotTypeUiModel
            13 -> value as RoomCountUiModel
            // The Int and Boolean casts unbox. A boxed Integer passes, but a Long such as 3L
            // fails, because as performs no numeric conversion.
            14 -> value as Int
            15 -> value as String
            16 -> value as String
            17 -> value as String
            18 -> value as HabitationUiModel
            // Index 19 is ListingTypeUiModel, which does not follow the order of
            // ApartmentSearchFormContent's callback fields, where listing type comes second. An
            // index therefore cannot be derived from that field order.
            19 -> value as ListingTypeUiModel
            20 -> value as FeatureUiModel
            21 -> value as ConditionTypeUiModel
            22 -> value as LotOwnershipUiModel
            23 -> value as ShoreUiModel
            24 -> value as ShoreTypeUiModel
            25 -> value as OnlineOfferUiModel
            26 -> value as VendorTypeUiModel
            27 -> value as Boolean
            // Any index outside 0 to 28, negative ones included, falls to the else branch after
            // this line and must be a ToriListingsUiModel.
            28 -> value as ComingItemsForSaleUiModel
            else -> value as ToriListingsUiModel
        }
    }
}
