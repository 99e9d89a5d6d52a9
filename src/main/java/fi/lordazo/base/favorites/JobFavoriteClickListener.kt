package fi.lordazo.base.favorites

/**
 * Used to handle clicks on item's favorite button
 */
fun interface JobFavoriteClickListener {
    /**
     * @param id id of a clicked job
     */
    fun onJobFavoriteClick(id: Long)
}
