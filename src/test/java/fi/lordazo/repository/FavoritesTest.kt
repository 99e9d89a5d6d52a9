/*
 * Checks that listings and a job added through the favourites repository show up in the favourites
 * list repository. Both repositories are given the same state object from DomainModule. That
 * shared state is why the last assertion can see the apartments added through the favourites
 * repository.
 */
package fi.lordazo.repository

import fi.lordazo.base.di.module.ApiModule
import fi.lordazo.base.di.module.DomainModule
import fi.lordazo.base.di.module.RepositoriesModule
import fi.lordazo.domain.CompletableDataResult
import fi.lordazo.domain.DataResult
import fi.lordazo.domain.repository.favorites.FavoritesListData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in user's favourites: adding a listing or a job, then the favourites tab's list. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {

    private val server = ServerApi()

    @After
    fun stop() = server.stop()

    @Test
    fun `favourites added show in the favourites list`() = runBlocking {
        val state = DomainModule().getFavoritesState()
        val modules = RepositoriesModule()
        val favorites = modules.getFavoritesRepositoryImpl(server.api, state)
        val list = modules.getFavoritesListRepository(server.api, state, ApiModule().getApartmentSearchParamsApiModelCreator())
        // The first and the last active listing supply two ids from opposite ends of the data set.
        val apartments = DataSet.apartments.filter { it.active }.let { listOf(it.first(), it.last()) }.map { it.long("id") }
        val job = DataSet.jobs.first { it.active }.long("id")

        apartments.forEach { assertEquals(CompletableDataResult.Success, favorites.addApartmentToFavorites(it)) }
        assertEquals(CompletableDataResult.Success, favorites.addJobToFavorites(job))
        val shown = (list.getFavoritesList() as DataResult.Success<FavoritesListData>).data

        assertEquals(apartments.toSet(), shown.apartments.map { it.id }.toSet())
        // The apartments are compared as sets, so their order is not checked. The jobs are
        // compared as a list holding the single job added.
        assertEquals(listOf(job), shown.jobs.map { it.id })
        // The shared state ends up holding exactly the added apartment ids. The job id is not
        // expected in it.
        assertEquals(apartments.toSet(), state.favoritesList.value.toSet())
    }
}
