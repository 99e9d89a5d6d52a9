/*
 * Tests that the Realm previous-searches store keeps at most 15 apartment searches and 15 job
 * searches, ordered newest first, and that it moves a repeated apartment search to the top instead
 * of storing it twice. Each test calls clearSearches first, so searches saved by earlier tests do
 * not count.
 */
package fi.lordazo.database

import fi.lordazo.database.realm.RealmDatabaseManagerImpl
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.job.params.JobSearchParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PreviousSearchesDatabaseTest {

    private val manager = RealmDatabaseManagerImpl().getPreviousSearchesDatabaseManager()

    @Test
    fun `apartment searches are kept, at most 15, newest first`() = runBlocking {
        manager.clearSearches()
        (1..16).forEach { i ->
            manager.saveApartmentSearch(-1, -1, "", searchTimestamp = i.toLong(), ApartmentSearchParams(minPrice = i))
        }

        val searches = manager.getAllSearches().apartmentSearches
        // Sixteen searches are saved with timestamps 1 to 16, so the oldest one (minPrice 1) is
        // dropped. That leaves 15 entries: 16 down to 2.
        assertEquals((16 downTo 2).toList(), searches.map { it.searchParams.minPrice })
    }

    @Test
    fun `a repeated apartment search moves to the top instead of being stored twice`() = runBlocking {
        manager.clearSearches()
        manager.saveApartmentSearch(-1, -1, "", 1, ApartmentSearchParams(minPrice = 1))
        manager.saveApartmentSearch(-1, -1, "", 2, ApartmentSearchParams(minPrice = 2))
        // These params repeat the first search with the newer timestamp 3. The expected list [1,
        // 2] shows it sorted ahead of 2 and present only once.
        manager.saveApartmentSearch(-1, -1, "", 3, ApartmentSearchParams(minPrice = 1))

        assertEquals(listOf(1, 2), manager.getAllSearches().apartmentSearches.map { it.searchParams.minPrice })
    }

    @Test
    fun `job searches are kept, at most 15, newest first`() = runBlocking {
        manager.clearSearches()
        (1..16).forEach { i ->
            manager.saveJobSearch(JobSearchParams(keywords = listOf("k$i")))
            // saveJobSearch is given no timestamp, so the short pause keeps successive saves apart
            // in time. Without it, the newest-first order could tie.
            Thread.sleep(2)
        }

        val searches = manager.getAllSearches().jobSearches
        assertEquals((16 downTo 2).map { listOf("k$it") }, searches.map { it.keywords })
    }
}
