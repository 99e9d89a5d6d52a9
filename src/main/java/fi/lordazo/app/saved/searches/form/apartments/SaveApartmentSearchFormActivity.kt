/*
 * Hosts the form for saving an apartment search, reading the search from the shared store rather
 * than from intent extras. Each onResume pushes the store's current search params into the view
 * model and shows them as tags, so edits made on the apartment search form opened by
 * openApartmentSearch appear on return. resolveSearchName reads the same store state. start puts
 * an optional saved-search id and params on the intent before launching.
 */
package fi.lordazo.app.saved.searches.form.apartments

import android.content.Context
import android.content.Intent
import fi.lordazo.app.apartments.form.ApartmentSearchFormActivity
import fi.lordazo.app.saved.searches.form.SaveSearchParams
import fi.lordazo.app.saved.searches.form.base.SaveSearchFormActivity
import fi.lordazo.app.saved.searches.form.base.SearchNameResolver
import fi.lordazo.app.search.results.apartments.tags.getSearchedTerm
import fi.lordazo.core.search.saved.model.SearchType
import javax.inject.Inject

class SaveApartmentSearchFormActivity : SaveSearchFormActivity() {

    @Inject
    lateinit var searchNameResolver: ApartmentSearchNameResolver

    override val viewModel: SaveApartmentSearchFormViewModel by saveApartmentSearchFormViewModel()
    override val searchType = SearchType.APARTMENT
    override fun getLayoutResId(): Int = 2131099681

    override fun openApartmentSearch() {
        ApartmentSearchFormActivity.start(context, true)
    }

    override fun onResume() {
        super.onResume()

        viewModel.updateSearchParams(store.state.content.searchParams)
        setSearchTags(
            store.state.content.searchParams.getSearchedTerm(context)
        )
    }

    override fun resolveSearchName(): SearchNameResolver {
        // The injected resolver is updated in place and returned, so each call replaces the
        // location name and search cart from the previous call.
        val resolver = searchNameResolver
        val params = store.state.content.searchParams
        resolver.update(params.locationName(), params.searchCart())
        return resolver
    }

    companion object {

        fun start(
            context: Context,
            savedSearchId: Long? = null,
            searchParams: SaveSearchParams? = null
        ) = Intent(context, SaveApartmentSearchFormActivity::class.java)
            .also { intent ->
                intent.setSavedSearchParams(savedSearchId)
                intent.setSaveSearchParams(searchParams)
            }.run {
                context.startActivity(this)
            }
    }
}
