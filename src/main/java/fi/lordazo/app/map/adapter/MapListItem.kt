/*
 * Item kinds the map carousel adapter binds: a loading placeholder, an apartment card and a survey
 * entry.
 */
package fi.lordazo.app.map.adapter

sealed class MapListItem {
    object Loading : MapListItem()
    data class ApartmentCard(val apartmentItem: MapApartmentCardPresentationModel) : MapListItem()
    object Survey : MapListItem()
}
