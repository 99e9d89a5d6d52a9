package fi.lordazo.base.favorites

/**
 * Used to handle clicks on item's favorite button
 */
fun interface ApartmentFavoriteClickListener {
    /**
     * @param id id of a clicked apartment
     */
    fun onApartmentFavoriteClick(id: Long)
}
