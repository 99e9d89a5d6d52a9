package fi.lordazo.app.jobs.form.base

import android.content.Intent
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fi.lordazo.app.jobs.form.keywords.JobKeywordActivity
import fi.lordazo.app.jobs.form.location.JobLocationSearchActivity
import fi.lordazo.app.jobs.form.task.area.JobTaskAreaActivity

/**
 * Maps a fixed action code to a click: 0 opens location search, 1 task area, 2 keywords; any other
 * code asks for confirmation before resetting the search.
 */
class JobFormActionListener(private val activity: BaseJobSearchFormActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.run { startActivity(Intent(this, JobLocationSearchActivity::class.java)) }
            }
            1 -> {
                activity.run { startActivity(Intent(this, JobTaskAreaActivity::class.java)) }
            }
            2 -> {
                activity.run { startActivity(Intent(this, JobKeywordActivity::class.java)) }
            }
            else -> {
                activity.run {
                    MaterialAlertDialogBuilder(this).apply {
                        h(2131886234)
                        e(2131886233)
                        // Only this button resets the parameters; the next one has a null listener
                        // and does nothing beyond closing the dialog.
                        g(2131886232) { dialog, which -> resetSearchParams() }
                        f(2131886410, null)
                    }.a().show()
                }
            }
        }
    }
}
