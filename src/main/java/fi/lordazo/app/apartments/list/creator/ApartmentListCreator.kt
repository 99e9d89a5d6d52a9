/*
 * Builds the flat list of adapter items for the apartment results screen from the current data
 * result held in resultsState. Each apartment card is wrapped as a promoted or basic item. A
 * save-search prompt and a survey card are then spliced in at fixed row positions. Footer items
 * are added last: a loading or load-more item, the save prompt, and an end-of-results item. Which
 * footer items appear depends on the loading flag and on whether the total count has been reached.
 * The core creator supplies the search type, the current params and the survey decision, and the
 * ending creator supplies the search type used in the footer.
 */
package fi.lordazo.app.apartments.list.creator

import fi.lordazo.app.R
import fi.lordazo.app.apartments.list.ApartmentSearchType
import fi.lordazo.app.apartments.list.base.ApartmentListResultsState
import fi.lordazo.app.apartments.list.creator.core.CoreApartmentListCreator
import fi.lordazo.app.apartments.list.creator.end.EndingApartmentListCreator
import fi.lordazo.app.apartments.list.creator.recommendations.ApartmentRecommendationListCreator
import fi.lordazo.app.search.results.binders.ApartmentResultItem
import fi.lordazo.app.search.results.binders.apartment.basic.ApartmentItem
import fi.lordazo.app.search.results.binders.apartment.extra.PromotedApartmentItem
import fi.lordazo.app.search.results.binders.apartment.toApartmentCardItem
import fi.lordazo.app.search.results.binders.end.EndOfResultsItem
import fi.lordazo.app.search.results.binders.load.more.LoadMoreItem
import fi.lordazo.app.search.results.binders.loading.more.LoadingMoreItem
import fi.lordazo.app.search.results.binders.no.results.NoResultsItem
import fi.lordazo.app.search.results.binders.save.search.prompt.SaveSearchPromptItem
import fi.lordazo.app.search.results.binders.survey.SurveyItem
import fi.lordazo.domain.model.survey.SurveyType
import fi.lordazo.legacy.tag.ApartmentTagResolver
import javax.inject.Inject

class ApartmentListCreator @Inject constructor(
    private val resultsState: ApartmentListResultsState,
    private val coreListCreator: CoreApartmentListCreator,
    private val recommendationListCreator: ApartmentRecommendationListCreator,
    private val endingListCreator: EndingApartmentListCreator
) {
    /**
     * columnCount must be non-zero because it is divided by below. displayLoadingProgress selects
     * the loading footer instead of the load-more footer.
     */
    fun buildResultList(
        columnCount: Int,
        displayLoadingProgress: Boolean
    ): ArrayList<ApartmentResultItem> {
        val dataResult = resultsState.dataResult
        // A null data result or a null apartment list becomes empty, which leads to the no-results
        // branch.
        val apartments = dataResult?.apartments.orEmpty()

        val surveyItem = SurveyItem
        // This one prompt instance is added to every slot where the prompt appears, so the list
        // can hold the same object more than once.
        val saveSearchPromptItem = SaveSearchPromptItem(2131034151)

        val apartmentItems = ArrayList<ApartmentResultItem>(apartments.size)

        for (card in apartments) {
            val apartmentItem = card.toApartmentCardItem()

            // Card order is kept, and only the promoted flag decides which wrapper is used.
            apartmentItems.add(
                if (card.promoted) PromotedApartmentItem(apartmentItem)
                else ApartmentItem(apartmentItem)
            )
        }

        // Integer division counts only full rows: 10 cards in 2 columns give 5 rows, and 9 cards
        // give 4 rows, so a partial last row is ignored.
        val numberOfRows = apartmentItems.size / columnCount

        // Insert any items that be dependent of other type of items (if there are any)
        val items = if (apartmentItems.isEmpty()) {
            // With no cards, the list starts as the no-results item followed by the prompt. The
            // footer logic below can then add only the loading item, because a total of at least 1
            // can never fall in 1..0.
            arrayListOf<ApartmentResultItem>(NoResultsItem, saveSearchPromptItem)
        } else {

            val items = ArrayList<ApartmentResultItem>(apartmentItems)

            // Each insertion pushes later cards back by one, so this offset keeps every insert at
            // the start of its intended row. For example, with 2 columns the prompt goes to index
            // 4 and a later survey goes to 7*2+1 = 15.
            var addedItemsCount = 0

            val tagCount =
                ApartmentTagResolver.countTags(coreListCreator.searchParamsState.currentParams())

            // Rows run from 1 up to, but not including, numberOfRows, so nothing is inserted
            // before the first row or after the last full row. The survey therefore needs at least
            // 8 full rows.
            for (row in 1 until numberOfRows) {
                // The prompt is placed only in a normal search that has at least 4 full rows.
                if (row == CoreApartmentListCreator.SAVE_SEARCH_SHOWN_ON_ROW_INDEX &&
                    numberOfRows >= 4 &&
                    coreListCreator.configState.searchType == ApartmentSearchType.NORMAL_SEARCH
                ) {
                    items.add(row * columnCount + addedItemsCount, saveSearchPromptItem)
                    addedItemsCount++
                }

                // The survey needs at least one tag in the current params and approval from the
                // resolver.
                if (row == 7 &&
                    tagCount > 0 &&
                    coreListCreator
                        .showSurveyResolver
                        .shouldShowSurvey(SurveyType.SearchResults)
                ) {
                    items.add(row * columnCount + addedItemsCount, surveyItem)
                    addedItemsCount++
                }
            }

            items
        }

        // A missing total becomes 0, which makes hasAllResults false.
        val totalCount = dataResult?.totalCount ?: 0

        // Create possible recommendations item
        val recommendationItems = with(recommendationListCreator) {
            ArrayList<ApartmentResultItem>()
        }

        // Then the items for pagination (including possible saved search prompt item) go after
        // the apartments
        items.apply {
            with(endingListCreator) {
                // Add loading more or footer load more prompt
                val hasAllResults = totalCount in 1..apartmentItems.size
                // While loading, a spinner is shown, followed by the prompt if there are cards.
                // Otherwise a load-more item carrying the loaded and total counts is shown while
                // results remain.
                if (displayLoadingProgress) {
                    add(LoadingMoreItem)
                    if (apartmentItems.isNotEmpty()) add(saveSearchPromptItem)
                } else if (apartmentItems.isNotEmpty() && !hasAllResults) {
                    add(LoadMoreItem(apartmentItems.size, totalCount, 2131034151))
                    add(saveSearchPromptItem)
                }

                val hasRecommendationItems = hasAllResults && recommendationItems.isNotEmpty()

                // Add possible save search bottom prompt
                if (hasAllResults && configState.searchType == ApartmentSearchType.NORMAL_SEARCH) {
                    add(saveSearchPromptItem)
                }

                // Add end of results page item
                if (hasAllResults) {
                    // The recommendations wording is used only when the result is complete and
                    // recommendation items exist, and those items follow this end item.
                    add(EndOfResultsItem(if (hasRecommendationItems) R.string.end_of_list_recommendations else R.string.end_of_list))
                }
            }

            // Add possible recommendation items
            addAll(recommendationItems)
        }

        return items
    }
}
