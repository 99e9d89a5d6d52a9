/*
 * Checks the apartment search repositories against the stub server. Each test computes the
 * expected ids straight from the DataSet JSON and compares them with what the repository returns.
 * search() wraps the params in a Normal query with no filter, the given sort and the given paging,
 * runs it blocking and casts the result to Success. Any failure result therefore ends the test
 * with a ClassCastException. ServerApi starts a server for each test instance, and stop() shuts it
 * down after each test.
 */
package fi.lordazo.repository

import fi.lordazo.base.di.module.ApiModule
import fi.lordazo.base.di.module.RepositoriesModule
import fi.lordazo.domain.DataResult
import fi.lordazo.domain.ErrorType
import fi.lordazo.domain.main.apartments.list.ApartmentListDataResult
import fi.lordazo.domain.main.apartments.list.ApartmentSearchQueryData
import fi.lordazo.domain.main.apartments.list.ApartmentSearchTypeData
import fi.lordazo.domain.model.apartment.Filter
import fi.lordazo.domain.model.apartment.SortBy
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.apartment.params.BuildingType
import fi.lordazo.domain.model.apartment.params.RoomCount
import fi.lordazo.repository.app.apartments.ApartmentListRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import fi.lordazo.domain.result.DataResult as DetailsResult

/** Apartment searches (the results list and the count of the search form) and a listing's details, on the server. */
@RunWith(RobolectricTestRunner::class)
class ApartmentSearchTest {

    private val server = ServerApi()
    private val creator = ApiModule().getApartmentSearchParamsApiModelCreator()

    // The results list's repository has no binding in the modules yet: it is built from the same API and creator.
    private val results = ApartmentListRepositoryImpl(server.api, creator)

    @After
    fun stop() = server.stop()

    /**
     * Only active listings with card type 100 count here. 100 is the card type the params creator
     * writes for a sale of apartments.
     */
    private val sale = DataSet.apartments.filter { it.active && it.long("cardType") == 100L }

    private fun search(params: ApartmentSearchParams, sortBy: SortBy, page: Int, pageSize: Int): ApartmentListDataResult {
        val query = ApartmentSearchTypeData.Normal(params, Filter.NONE, sortBy, emptyList(), page, pageSize)
        val result = runBlocking { results.searchApartments(ApartmentSearchQueryData(query, saveToBackendHistory = false)) }
        return (result as DataResult.Success<ApartmentListDataResult>).data
    }

    @Test
    fun `a search returns exactly the matching listings and its count agrees`() {
        val params = ApartmentSearchParams(
            roomCounts = listOf(RoomCount.Two, RoomCount.Three),
            maxPrice = 250_000,
            buildingTypes = listOf(BuildingType.BlockOfFlats),
        )
        // The filter mirrors the params. Two and Three become rooms 2..3, maxPrice becomes price ≤
        // 250 000, and BlockOfFlats is building type code 1. A listing whose rooms value is
        // missing or null gives null from int(), which is not in 2..3.
        val expected = sale.filter {
            it.int("rooms") in 2..3 && it.long("price") <= 250_000 && it.int("buildingType") == 1
        }.map { it.long("id") }

        // The page size of 50 brings every match onto page 1, provided there are no more than 50.
        val found = search(params, SortBy.DEFAULT, page = 1, pageSize = 50)
        val count = runBlocking {
            RepositoriesModule().getSearchCountRepositoryImpl(server.api, creator).getApartmentSearchCount(params)
        }

        // Both id lists are sorted because the default order is not under test. The page's
        // totalCount and the search form's count must both equal the number of matches.
        assertEquals(expected.sorted(), found.apartments.map { it.id }.sorted())
        assertEquals(expected.size, found.totalCount)
        assertEquals(expected.size, count)
    }

    @Test
    fun `the pages of a search follow its order without gaps or repeats`() {
        // Listings with the same price are expected in id order, so the server's price-ascending
        // sort must break ties by id.
        val byPrice = sale.sortedWith(compareBy({ it.long("price") }, { it.long("id") })).map { it.long("id") }

        // (size + 4) / 5 is ceiling division. For example, 12 listings give 16 / 5 = 3 pages
        // holding 5, 5 and 2.
        val pages = (1..(byPrice.size + 4) / 5).map { search(ApartmentSearchParams(), SortBy.PRICE_ASCENDING, it, 5) }

        assertEquals(byPrice, pages.flatMap { page -> page.apartments.map { it.id } })
        // Every page reports the full number of matches as its totalCount, not the size of its own
        // page.
        assertEquals(List(pages.size) { byPrice.size }, pages.map { it.totalCount })
    }

    @Test
    fun `an unknown listing id gives the error result`() {
        // One past the largest id in the data set matches no listing.
        val unknown = DataSet.apartments.maxOf { it.long("id") } + 1
        val details = RepositoriesModule().getApartmentDetailsRepository(server.api, server.crashLogger)

        val result = runBlocking { details.getApartmentDetails(unknown) }

        // The chain of casts expects a Failure holding ErrorType.Unknown that wraps the
        // HttpException. Any other shape fails the test.
        val error = ((result as DetailsResult.Failure).errorType as ErrorType.Unknown).throwable
        assertEquals(404, (error as HttpException).code())
    }
}
