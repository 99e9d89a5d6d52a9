package fi.lordazo.app.jobs.form.edit.save.search

import android.os.Bundle
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.apartments.list.base.ScreenActionInvoker
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.collectWithLifecycle

@AndroidEntryPoint
class EditJobSearchFormActivity : Hilt_EditJobSearchFormActivity() {

    /**
     * Resolved once, on first access; the invoker must return a Boolean or this cast throws.
     */
    private val saveEnabled: Boolean by lazy { ScreenActionInvoker(11, this).invoke() as Boolean }

    override fun onNavigateBack() {
        finish()
        BaseActivity.animateDefaultExit(this@EditJobSearchFormActivity)
    }

    override fun bindShowResultsButton(button: MaterialButton) {
        button.apply {
            setText(2131886117)
            // Shares the back path, so both close the form the same way.
            setOnClickListener {
                onNavigateBack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /** Update search count label*/
        if (saveEnabled) {
            viewModel.searchCountFlow.collectWithLifecycle(this, ::onSearchResultsCountChanged)
        }
    }

    private fun onSearchResultsCountChanged(count: Int?) {
        // A null count leaves the previous label text in place.
        if (count != null) {
            viewManager.resultsCountText.text = getString(2131886970, count)
        }
    }
}
