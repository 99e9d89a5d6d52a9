/*
 * Runs a keyword picker screen whose subclasses supply its texts, starting selection, result
 * handler and view model. onCreate builds the toolbar, input field and list, then connects the
 * adapter to the view model's query, selected, previous and loading flows, then seeds the
 * selection and starts loading previous items. Each flow emission copies its value into the
 * adapter and calls refreshItems. Submitting, from the toolbar action or the keyboard Done key,
 * adds the typed text to the selection, optionally saves the selection, passes it to showResults
 * and closes the screen.
 */
package fi.lordazo.base.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.setVisible
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.R
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.extensions.doOnTextChanged
import fi.lordazo.base.extensions.getText
import fi.lordazo.databinding.ActivityKeywordsBinding
import fi.lordazo.domain.model.keyword.KeywordItem

abstract class GenericKeywordActivity : BaseActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, without thread
     * locking.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityKeywordsBinding.inflate(layoutInflater) }
    /**
     * Assigned in setupView, which must therefore run before subscribe, because the collectors
     * started there write into it.
     */
    lateinit var genericKeywordsAdapter: GenericKeywordsAdapter

    abstract val viewModel: GenericKeywordsViewModel

    abstract fun getHint(): String

    abstract fun shouldSavePreviousItems(): Boolean

    abstract fun getSearchKey(): String

    abstract fun getSearchLabel(): String

    abstract fun getEmptyText(): String

    abstract fun getToolbarTitle(): String

    abstract fun getSelectedItems(): ArrayList<KeywordItem>

    abstract fun showResults(keywordItems: List<KeywordItem>)

    open fun isSearchOnTextChange(): Boolean = false

    open fun isQueryEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openScreen()
        setContentView(binding.root)

        // setupView must come first because subscribe's collectors use the adapter it creates, and
        // initialize comes after so the seeded selection and loading state reach an adapter that
        // is already attached.
        setupView()
        subscribe()
        initialize()
    }

    private fun setupView() {
        binding.toolbar.apply {
            setTitle(getToolbarTitle())
            setupGoBackButton { onBackPressedDispatcher.onBackPressed() }
            inflateMenu(R.menu.query_menu)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_query -> {
                        submitQuery()
                        true
                    }

                    else -> false
                }
            }
        }

        // When queries are disabled the input stays hidden, and the loading collector checks the
        // same flag so it never shows the input again.
        if (!isQueryEnabled()) {
            binding.queryInputLayout.hide()
        }

        binding.queryInputLayout.setHint(getHint())

        genericKeywordsAdapter =
            GenericKeywordsAdapter(
                emptyText = getEmptyText(),
                searchKey = getSearchKey(),
                searchLabel = getSearchLabel(),
            )

        binding.recyclerView.adapter = genericKeywordsAdapter

        // Live search as text changes or when action is requested
        if (isSearchOnTextChange()) {
            // Each edit pushes the trimmed text into the query flow, which reaches the adapter
            // through subscribe; typing " cat " sets the query to "cat".
            binding.queryInputLayout.doOnTextChanged { s ->
                viewModel.query.value = s.trim()
            }
        } else {
            // Without live search, the query only takes effect through submitQuery.
            binding.queryInputLayout.editText!!.setOnEditorActionListener(QueryEditorActionListener())
        }

        // addItem ignores a tapped previous item whose keyword text is already selected.
        genericKeywordsAdapter.previousItemClickListener = { keyword ->
            viewModel.addItem(item = keyword)
        }

        genericKeywordsAdapter.selectedItemClickListener = { keyword ->
            viewModel.selectedItems.value = viewModel.selectedItems.value - keyword
        }
    }

    private fun subscribe() {
        viewModel.query.collectWithLifecycle(this) { query ->
            genericKeywordsAdapter.query = query
            genericKeywordsAdapter.refreshItems()
        }

        viewModel.selectedItems.collectWithLifecycle(this) { selectedItems ->
            genericKeywordsAdapter.selectedItems = selectedItems
            genericKeywordsAdapter.refreshItems()
        }

        viewModel.previousItems.collectWithLifecycle(this) { previousItems ->
            genericKeywordsAdapter.previousItems = previousItems
            genericKeywordsAdapter.refreshItems()
        }

        viewModel.loading.collectWithLifecycle(this) { isLoading ->
            binding.progressBar.setVisible(isLoading)

            // While previous items load, the list and input are hidden and the progress bar is
            // shown.
            if (isLoading) {
                binding.recyclerView.hide()
            } else {
                binding.recyclerView.show()
            }

            if (isQueryEnabled()) {
                if (isLoading) {
                    binding.queryInputLayout.hide()
                } else {
                    binding.queryInputLayout.show()
                }
            }
        }
    }

    private fun initialize() {
        // Replaces any current selection with the caller's list, so it is skipped when the view
        // model was retained across a configuration change.
        if (lastNonConfigurationInstance == null) {
            viewModel.setSelectedKeywords(selectedItems = getSelectedItems())
        }
        viewModel.loadPreviousItems()
    }

    fun submitQuery() {
        val input = binding.queryInputLayout
        val query = input.getText().trim()

        // Blank input adds nothing, but the screen still saves, reports and closes.
        if (query.isNotEmpty()) {
            // The current time in milliseconds is passed as the item's first value.
            val keywordItem = KeywordItem(System.currentTimeMillis(), keyword = query)
            viewModel.addItem(item = keywordItem)
            input.editText!!.setText(null)
        }

        if (shouldSavePreviousItems()) {
            viewModel.savePreviousItems()
        }

        // Receives the selection including the item just added, and the screen closes right after.
        showResults(keywordItems = viewModel.selectedItems.value)
        onBackPressedDispatcher.onBackPressed()
    }

    private inner class QueryEditorActionListener : TextView.OnEditorActionListener {
        override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            return when (actionId) {
                // Only the Done action submits. Other actions return false, so the default
                // handling continues.
                EditorInfo.IME_ACTION_DONE -> {
                    submitQuery()
                    true
                }

                else -> false
            }
        }
    }
}
