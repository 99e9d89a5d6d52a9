/*
 * Routes a click on the job search form either to one of three picker screens or, for any other
 * action code, to a confirmation dialog. Each listener holds the hosting form activity and one
 * action code fixed at construction, so one instance serves one button.
 */
package fi.lordazo.app.jobs.form.base

import android.content.Intent
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fi.lordazo.R
import fi.lordazo.app.jobs.form.keywords.JobKeywordActivity
import fi.lordazo.app.jobs.form.location.JobLocationSearchActivity
import fi.lordazo.app.jobs.form.task.area.JobTaskAreaActivity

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
                        setTitle(R.string.jobs_form_clear_title)
                        setMessage(R.string.jobs_form_clear_message)
                        // Confirming runs SearchFormAction with code 2 against the form activity.
                        // this@run is the activity, not the dialog builder that apply makes the
                        // receiver.
                        setPositiveButton(R.string.jobs_form_clear_confirm) { dialog, which -> SearchFormAction(this@run, 2).invoke() }
                        setNegativeButton(R.string.jobs_form_cancel, null)
                    }.create().show()
                }
            }
        }
    }
}
