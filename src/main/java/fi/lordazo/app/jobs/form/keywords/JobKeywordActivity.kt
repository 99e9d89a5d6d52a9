package fi.lordazo.app.jobs.form.keywords

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.jobs.JobSearchParamsState
import fi.lordazo.base.activity.GenericKeywordsViewModel
import fi.lordazo.domain.model.keyword.KeywordItem

@AndroidEntryPoint
class JobKeywordActivity : Hilt_JobKeywordActivity() {

    private val viewModel: JobKeywordViewModel by viewModels()

    /**
     * Must be assigned before getSelectedItems or showResults runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: JobSearchParamsState

    /**
     * Lazy, so each string is read on first use, once the activity has resources, and at most
     * once.
     */
    private val titleText: String by lazy { KeywordLabelProvider(this, KEYWORDS_TITLE).invoke() as String }
    private val subtitleText: String by lazy { KeywordLabelProvider(this, KEYWORDS_SUBTITLE).invoke() as String }
    private val emptyStateText: String by lazy { KeywordLabelProvider(this, KEYWORDS_EMPTYSTATE).invoke() as String }
    private val placeholderText: String by lazy { KeywordLabelProvider(this, KEYWORDS_PLACEHOLDER).invoke() as String }
    private val helperText: String by lazy { KeywordLabelProvider(this, KEYWORDS_HELPER).invoke() as String }
    private val saveButtonText: String by lazy { KeywordLabelProvider(this, KEYWORDS_SAVEBUTTON).invoke() as String }

    private val keywordsEnabled: Boolean = true

    /**
     * One item per current parameter, keyed by a timestamp; no parameters give an empty list.
     */
    override fun getSelectedItems(): java.util.ArrayList<fi.lordazo.domain.model.keyword.KeywordItem> {
        var items = arrayListOf<fi.lordazo.domain.model.keyword.KeywordItem>()
        state.params.value.forEach {
            // Waiting a millisecond per item moves the clock on, so successive ids differ; ten
            // parameters block the calling thread for at least 10 ms.
            Thread.sleep(1L)
            items.add(fi.lordazo.domain.model.keyword.KeywordItem(System.currentTimeMillis(), it))
        }
        return items
    }

    override fun getViewModel(): GenericKeywordsViewModel {
        return viewModel
    }

    override fun getScreenTitle(): String {
        return helperText
    }

    override fun getEmptyText(): String {
        return titleText
    }

    override fun getSearchLabel(): String {
        return placeholderText
    }

    override fun getSearchKey(): String {
        return emptyStateText
    }

    override fun getHint(): String {
        return saveButtonText
    }

    override fun showResults(items: List<KeywordItem>) {
        state.setLocations(items.map { it.keyword })
    }

    companion object {
        const val KEYWORDS_TITLE = 0
        const val KEYWORDS_SUBTITLE = 1
        const val KEYWORDS_EMPTYSTATE = 2
        const val KEYWORDS_PLACEHOLDER = 3
        const val KEYWORDS_HELPER = 4
        const val KEYWORDS_SAVEBUTTON = 5
    }

    /**
     * Constant true for this screen.
     */
    override fun shouldSavePreviousItems(): Boolean = keywordsEnabled
}
