package fi.lordazo.domain.database.keyword

interface KeywordsDatabaseManager {

    /**
     * The read is blocking, unlike the suspending saveKeywords.
     */
    fun getKeywords(): ArrayList<Any>

    suspend fun saveKeywords(keywords: List<Any>)
}
