/*
 * Feeds apartment search results to a grid list. Each item class is tied to its view binder at
 * construction, and MultiType picks the binder by the item's class. Span width comes from the view
 * type: apartment cards take one column, and every other row spans the full column count derived
 * from the screen type. Glide's list preloader gets image URLs from basic apartment cards only.
 */
package fi.lordazo.app.search.results.apartments.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.drakeet.multitype.MultiTypeAdapter
import fi.lordazo.app.apartments.list.base.ApartmentListActivity
import fi.lordazo.app.details.apartment.dialog.survey.SurveyPromptListener
import fi.lordazo.app.details.apartment.dialog.survey.SurveyPromptViewModel
import fi.lordazo.app.search.results.binders.apartment.basic.ApartmentItem
import fi.lordazo.app.search.results.binders.apartment.basic.ApartmentItemViewBinder
import fi.lordazo.app.search.results.binders.apartment.extra.PromotedApartmentItem
import fi.lordazo.app.search.results.binders.apartment.extra.PromotedApartmentItemViewBinder
import fi.lordazo.app.search.results.binders.end.EndOfResultsItem
import fi.lordazo.app.search.results.binders.end.EndOfResultsItemViewBinder
import fi.lordazo.app.search.results.binders.initial.loader.InitialLoaderItem
import fi.lordazo.app.search.results.binders.initial.loader.InitialLoaderItemViewBinder
import fi.lordazo.app.search.results.binders.load.more.LoadMoreItem
import fi.lordazo.app.search.results.binders.load.more.LoadMoreItemViewBinder
import fi.lordazo.app.search.results.binders.loading.more.LoadingMoreItem
import fi.lordazo.app.search.results.binders.loading.more.LoadingMoreItemViewBinder
import fi.lordazo.app.search.results.binders.no.results.NoResultsItem
import fi.lordazo.app.search.results.binders.no.results.NoResultsItemViewBinder
import fi.lordazo.app.search.results.binders.recommendations.RecommendationItem
import fi.lordazo.app.search.results.binders.recommendations.RecommendationItemViewBinder
import fi.lordazo.app.search.results.binders.save.search.prompt.SaveSearchPromptBinder
import fi.lordazo.app.search.results.binders.save.search.prompt.SaveSearchPromptItem
import fi.lordazo.app.search.results.binders.survey.SurveyItem
import fi.lordazo.app.search.results.binders.survey.SurveyItemBinder
import fi.lordazo.base.apartment.ApartmentFavoritesDataProvider
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.base.ui.recycler.view.span.SpanSizeProvider
import java.lang.ref.WeakReference
import kotlin.NoWhenBranchMatchedException

/**
 * This class is an adapter that implements ListPreloader.PreloadModelProvider and
 * SpanSizeProvider interfaces, coupled with calling the register() of parent class
 * allowing to utilize MultiTypeAdapter's helper methods for attaching view binders per item type,
 * and efficiently binding things together like in any other usual adapter.
 */
internal class ApartmentSearchResultsAdapter(
    context: ApartmentListActivity,
    gridTypeResolver: ApartmentGridTypeResolver,
    suffixResolver: SuffixResolver,
    dataProvider: WeakReference<ApartmentFavoritesDataProvider>,
    surveyDataProvider: WeakReference<SurveyPromptViewModel>,
    listener: ApartmentActionListener
) : MultiTypeAdapter(),
    ListPreloader.PreloadModelProvider<String>,
    SpanSizeProvider {
    /**
     * Kept as a Context for Glide.with when building preload requests.
     */
    private val context: Context = context
    private val gridTypeResolver: ApartmentGridTypeResolver = gridTypeResolver
    /**
     * Exposed so the owner can reach the save-search binder; this same instance is registered for
     * SaveSearchPromptItem below.
     */
    val saveSearchPromptBinder: SaveSearchPromptBinder = SaveSearchPromptBinder(listener)

    /**
     * MultiType numbers view types by registration order, so ApartmentItem and
     * PromotedApartmentItem become types 0 and 1, which getSpanSize and isFullSpan depend on;
     * reordering these calls changes row widths.
     */
    init {
        register(ApartmentItem::class.java, ApartmentItemViewBinder(suffixResolver, dataProvider, listener))
        register(
            PromotedApartmentItem::class.java,
            PromotedApartmentItemViewBinder(suffixResolver, dataProvider, listener)
        )
        register(InitialLoaderItem::class.java, InitialLoaderItemViewBinder())
        register(LoadMoreItem::class.java, LoadMoreItemViewBinder(listener))
        register(LoadingMoreItem::class.java, LoadingMoreItemViewBinder())
        register(NoResultsItem::class.java, NoResultsItemViewBinder())
        register(
            RecommendationItem::class.java,
            RecommendationItemViewBinder(suffixResolver, dataProvider, listener)
        )
        register(EndOfResultsItem::class.java, EndOfResultsItemViewBinder())
        register(SaveSearchPromptItem::class.java, saveSearchPromptBinder)
        // The cast yields null if the view model is already gone or does not implement
        // SurveyPromptListener.
        register(
            SurveyItem::class.java,
            SurveyItemBinder(
                surveyDataProvider,
                surveyDataProvider.get() as? SurveyPromptListener
            )
        )
    }

    /**
     * Example: with screen type ordinal 2, an apartment card takes 1 of 3 columns and a loader row
     * takes all 3.
     */
    override fun getSpanSize(position: Int): Int {
        // View types 0 and 1 are the apartment cards, registered first
        return when (getItemViewType(position)) {
            0, 1 -> 1
            else -> columnCount()
        }
    }

    /**
     * Left empty because spans are recomputed on every call from the view type and screen type,
     * with nothing cached.
     */
    override fun invalidateSpanCache() {

    }

    // Column count by screen type ordinal, starting from the phone layout
    private fun columnCount(): Int =
        when (gridTypeResolver.screenType.ordinal) {
            // With one column, cards and full-width rows are equally wide, since both spans are 1.
            0 -> 1
            1 -> 2
            // Ordinals above 2 reach the else branch and throw, so every ScreenType value in use
            // needs a branch here.
            2 -> 3
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * Only a plain ApartmentItem with a non-null image URL yields a single URL; promoted cards,
     * recommendations and other rows yield an empty list.
     */
    override fun getPreloadItems(position: Int): List<String> =
        (items[position] as? ApartmentItem)?.cardItem?.imageUrl?.run(::listOf)
            ?: emptyList()

    /**
     * Glide reuses a preloaded image only when the display request matches this center-cropped
     * one.
     */
    override fun getPreloadRequestBuilder(item: String): RequestBuilder<*> {
        return Glide.with(context)
            .load(item)
            .centerCrop()
    }

    /**
     * Decided by view type, so this agrees with getSpanSize: only apartment cards are not full span.
     */
    override fun isFullSpan(position: Int): Boolean =
        getItemViewType(position) !in 0..1
}
