/*
 * Keyword picker for the job search, built on the generic keyword screen. It fills that screen's
 * texts from KeywordLabelProvider and seeds the selection from the injected JobSearchParamsState.
 * When results are shown, it writes the chosen keywords back to that same state. Its view model is
 * JobKeywordViewModel, exposed through the viewModel override, and shouldSavePreviousItems always
 * answers true.
 */
package fi.lordazo.app.jobs.form.keywords

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.jobs.JobSearchParamsState
import fi.lordazo.base.activity.GenericKeywordActivity
import fi.lordazo.base.activity.GenericKeywordsViewModel
import fi.lordazo.domain.model.keyword.KeywordItem
import javax.inject.Inject

@AndroidEntryPoint(GenericKeywordActivity::class)
class JobKeywordActivity : Hilt_JobKeywordActivity() {

    private val keywordViewModel: JobKeywordViewModel by viewModels()

    @Inject
    lateinit var state: JobSearchParamsState

    /**
     * Each label resolves its string once, on first use, so first access must come after the
     * activity has a context. The String cast holds because every KeywordLabelProvider branch
     * returns a getString result.
     */
    private val titleText: String by lazy { KeywordLabelProvider(this, KEYWORDS_TITLE).invoke() as String }
    private val subtitleText: String by lazy { KeywordLabelProvider(this, KEYWORDS_SUBTITLE).invoke() as String }
    private val emptyStateText: String by lazy { KeywordLabelProvider(this, KEYWORDS_EMPTYSTATE).invoke() as String }
    private val placeholderText: String by lazy { KeywordLabelProvider(this, KEYWORDS_PLACEHOLDER).invoke() as String }
    private val helperText: String by lazy { KeywordLabelProvider(this, KEYWORDS_HELPER).invoke() as String }

    private val keywordsEnabled: Boolean = true

    /**
     * One item per current keyword, keyed by a timestamp; no keywords give an empty list.
     */
    override fun getSelectedItems(): java.util.ArrayList<KeywordItem> {
        var items = arrayListOf<KeywordItem>()
        state.params.keywords.forEach {
            // Waiting a millisecond per item moves the clock on, so successive ids differ; ten
            // keywords block the calling thread for at least 10 ms.
            Thread.sleep(1L)
            items.add(KeywordItem(System.currentTimeMillis(), it))
        }
        return items
    }

    override val viewModel: GenericKeywordsViewModel
        get() = keywordViewModel

    override fun getToolbarTitle(): String {
        return titleText
    }

    override fun getEmptyText(): String {
        return emptyStateText
    }

    override fun getSearchLabel(): String {
        return helperText
    }

    /**
     * The search key is the subtitle label, the same string that KEYWORDS_SUBTITLE selects.
     */
    override fun getSearchKey(): String {
        return subtitleText
    }

    override fun getHint(): String {
        return placeholderText
    }

    /**
     * Only the keyword text reaches the state, in list order. The timestamp ids built in
     * getSelectedItems are dropped here.
     */
    override fun showResults(keywordItems: List<KeywordItem>) {
        state.setKeywords(keywordItems.map { it.keyword })
    }

    companion object {
        const val KEYWORDS_TITLE = 0
        const val KEYWORDS_SUBTITLE = 1
        const val KEYWORDS_EMPTYSTATE = 2
        const val KEYWORDS_PLACEHOLDER = 3
        const val KEYWORDS_HELPER = 4
        /**
         * No branch in KeywordLabelProvider names this code; it reaches the save string through
         * that class's else branch.
         */
        const val KEYWORDS_SAVEBUTTON = 5
    }

    override fun shouldSavePreviousItems(): Boolean = keywordsEnabled
}
