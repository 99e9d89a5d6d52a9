/*
 * Shows job search results as a multi-type list and reports how wide each row is and which logos
 * to load ahead. The constructor registers one view binder for each item class, and the same
 * listener reaches the job, load more and save search prompt binders. getSpanSize compares each
 * row's view type against the stored job item type. The preload methods feed Glide's
 * ListPreloader, which asks getPreloadItems for the logo URLs near a position and loads each one
 * through getPreloadRequestBuilder.
 */
package fi.lordazo.app.search.results.jobs.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.drakeet.multitype.MultiTypeAdapter
import fi.lordazo.app.jobs.list.base.BaseJobListActivity
import fi.lordazo.app.jobs.list.base.JobListViewModel
import fi.lordazo.app.search.results.binders.end.EndOfResultsItem
import fi.lordazo.app.search.results.binders.end.EndOfResultsItemViewBinder
import fi.lordazo.app.search.results.binders.initial.loader.InitialLoaderItem
import fi.lordazo.app.search.results.binders.initial.loader.InitialLoaderItemViewBinder
import fi.lordazo.app.search.results.binders.job.basic.JobItem
import fi.lordazo.app.search.results.binders.job.basic.JobItemViewBinder
import fi.lordazo.app.search.results.binders.load.more.LoadMoreItem
import fi.lordazo.app.search.results.binders.load.more.LoadMoreItemViewBinder
import fi.lordazo.app.search.results.binders.loading.more.LoadingMoreItem
import fi.lordazo.app.search.results.binders.loading.more.LoadingMoreItemViewBinder
import fi.lordazo.app.search.results.binders.no.results.NoResultsItem
import fi.lordazo.app.search.results.binders.no.results.NoResultsItemViewBinder
import fi.lordazo.app.search.results.binders.save.search.prompt.SaveSearchPromptBinder
import fi.lordazo.app.search.results.binders.save.search.prompt.SaveSearchPromptItem
import fi.lordazo.base.job.JobFavoritesDataProvider
import fi.lordazo.base.ui.recycler.view.span.SpanSizeProvider

internal class JobSearchResultsAdapter(
    context: BaseJobListActivity,
    dataProvider: JobListViewModel,
    listener: JobActionListener
) : MultiTypeAdapter(),
    ListPreloader.PreloadModelProvider<String>,
    SpanSizeProvider {

    private val context: Context = context
    /**
     * The view model is held here only through its JobFavoritesDataProvider type, and this class
     * reads only isTablet from it.
     */
    private val favoritesDataProvider: JobFavoritesDataProvider = dataProvider
    /**
     * Public so callers can reach the prompt binder directly, and the same instance is registered
     * below.
     */
    val saveSearchPromptBinder = SaveSearchPromptBinder(listener)
    private val jobItemType: Int

    init {
        register(JobItem::class.java, JobItemViewBinder(dataProvider, listener))
        register(InitialLoaderItem::class.java, InitialLoaderItemViewBinder())
        register(LoadMoreItem::class.java, LoadMoreItemViewBinder(listener))
        register(LoadingMoreItem::class.java, LoadingMoreItemViewBinder())
        register(NoResultsItem::class.java, NoResultsItemViewBinder())
        register(EndOfResultsItem::class.java, EndOfResultsItemViewBinder())
        register(SaveSearchPromptItem::class.java, saveSearchPromptBinder)

        // The view type number MultiType gave JobItem, which getSpanSize compares with
        // getItemViewType.
        jobItemType = types.firstIndexOf(JobItem::class.java)
        val initialLoaderItemType = types.firstIndexOf(InitialLoaderItem::class.java)
    }

    override fun getSpanSize(position: Int): Int {
        // Job rows and every row on a phone take 1 span, and any other row on a tablet takes 2.
        // For example, a load more row on a tablet gets 2.
        return if (getItemViewType(position) == jobItemType || !favoritesDataProvider.isTablet) {
            1
        } else {
            2
        }
    }

    override fun invalidateSpanCache() {
    }

    override fun getPreloadItems(position: Int): List<String> {
        // Returns the logo URL of a job row as a one-item list. Other row types and jobs without a
        // logo give an empty list, so nothing is preloaded for them.
        return listOfNotNull((items[position] as? JobItem)?.cardData?.companyLogoUrl)
    }

    override fun isFullSpan(position: Int): Boolean {
        return true
    }

    /**
     * Glide loads each URL from getPreloadItems with this request, bound to the activity context.
     */
    override fun getPreloadRequestBuilder(item: String): RequestBuilder<Drawable> {
        return Glide.with(context).load(item)
    }
}
