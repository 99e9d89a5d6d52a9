/*
 * Tests ApartmentListCreator's buildResultList on hand-made pages without any server. Each test
 * writes an ApartmentListDataResult into the shared ApartmentListResultsState, builds the list and
 * checks the cards and the item that ends it: load more, loading, end of results or no results.
 * The core and ending parts of the creator share one config object, and results is the only state
 * that the tests change.
 */
package fi.lordazo.app.apartments.list.creator

import fi.lordazo.app.R
import fi.lordazo.app.apartments.list.base.ApartmentListConfigState
import fi.lordazo.app.apartments.list.base.ApartmentListResultsState
import fi.lordazo.app.apartments.list.creator.core.CoreApartmentListCreator
import fi.lordazo.app.apartments.list.creator.end.EndingApartmentListCreator
import fi.lordazo.app.apartments.list.creator.recommendations.ApartmentRecommendationListCreator
import fi.lordazo.app.apartments.params.ApartmentSearchParamsState
import fi.lordazo.app.contact.confirmation.util.ShowSurveyResolver
import fi.lordazo.app.search.results.binders.apartment.basic.ApartmentItem
import fi.lordazo.app.search.results.binders.end.EndOfResultsItem
import fi.lordazo.app.search.results.binders.load.more.LoadMoreItem
import fi.lordazo.app.search.results.binders.loading.more.LoadingMoreItem
import fi.lordazo.app.search.results.binders.no.results.NoResultsItem
import fi.lordazo.base.providers.time.TimeProviderImpl
import fi.lordazo.domain.main.apartments.list.ApartmentListDataResult
import fi.lordazo.domain.main.consents.ConsentsManager
import fi.lordazo.domain.model.apartment.list.ApartmentCard
import fi.lordazo.domain.model.apartment.params.ApartmentCardType
import fi.lordazo.storage.consent.ConsentsSharedPrefs
import fi.lordazo.storage.survey.SurveySharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The apartment search results list: the cards of the pages loaded so far, then "load more" while the server has more,
 * the end of the results once all are shown.
 */
@RunWith(RobolectricTestRunner::class)
class ApartmentListCreatorTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Passed to the creator; loaded writes into it before each build.
     */
    private val results = ApartmentListResultsState()
    private val config = ApartmentListConfigState(ApartmentSearchParamsState())
    /**
     * Built once per test instance around results and config; the survey resolver reads the shared
     * preferences of the Robolectric application.
     */
    private val creator = ApartmentListCreator(
        results,
        CoreApartmentListCreator(
            config,
            config.searchParamsState,
            ShowSurveyResolver(SurveySharedPrefs(app), TimeProviderImpl(), ConsentsManager(ConsentsSharedPrefs(app)))
        ),
        ApartmentRecommendationListCreator(),
        EndingApartmentListCreator(config)
    )

    /**
     * Every card is the same sale apartment except for its id, so the tests can check ids and
     * order alone.
     */
    private fun card(id: Long) = ApartmentCard(
        id, ApartmentCardType.ApartmentForSell, "desc", "Mannerheimintie 1, Helsinki", null, 250_000.0, null, 50.0,
        null, null, null, false, false, false, false, false, false, true
    )

    private fun loaded(count: Int, total: Int) {
        // Cards with ids 1 to count, while total is the full count of the results. With count 0
        // the range 1..0 is empty.
        results.dataResult = ApartmentListDataResult((1..count.toLong()).map(::card), null, total)
    }

    @Test
    fun `a page of a larger result ends in load more with the counts`() {
        loaded(24, 30)

        // One column and no progress shown: the plain case.
        val items = creator.buildResultList(columnCount = 1, displayLoadingProgress = false)

        assertEquals((1..24L).toList(), items.filterIsInstance<ApartmentItem>().map { it.cardItem.id })
        val loadMore = items.filterIsInstance<LoadMoreItem>().single()
        assertEquals(24 to 30, loadMore.currentCount to loadMore.totalCount)
        // Load more must come after the last card.
        assertTrue(items.indexOfFirst { it is LoadMoreItem } > items.indexOfLast { it is ApartmentItem })
        assertTrue(items.none { it is EndOfResultsItem })
    }

    @Test
    fun `while the next page loads the list ends in the loading item`() {
        loaded(24, 30)

        // With progress shown, the loading item replaces load more even though 6 of the 30 cards
        // are still to load.
        val items = creator.buildResultList(columnCount = 1, displayLoadingProgress = true)

        assertTrue(items.contains(LoadingMoreItem))
        assertTrue(items.none { it is LoadMoreItem })
    }

    @Test
    fun `all results shown ends in the end of the list`() {
        // 30 loaded of 30: the end item replaces load more, carrying the end_of_list text.
        loaded(30, 30)

        val items = creator.buildResultList(columnCount = 1, displayLoadingProgress = false)

        assertEquals(30, items.filterIsInstance<ApartmentItem>().size)
        assertEquals(EndOfResultsItem(R.string.end_of_list), items.filterIsInstance<EndOfResultsItem>().single())
        assertTrue(items.none { it is LoadMoreItem })
    }

    @Test
    fun `no cards shows no results`() {
        loaded(0, 0)

        val items = creator.buildResultList(columnCount = 1, displayLoadingProgress = false)

        // No results must be the first item; what follows it is not checked.
        assertEquals(NoResultsItem, items.first())
        assertTrue(items.none { it is ApartmentItem })
    }
}
