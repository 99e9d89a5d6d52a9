/*
 * Writes the items picked in an expandable form section into the view model's search parameter
 * state. Selector 0 stores their values as employment types, and any other selector stores them as
 * job types. The casts throw at runtime if items is null or not a list, or if an item's value is
 * of the other type.
 */
package fi.lordazo.app.jobs.form.base

import fi.lordazo.base.ui.search.SearchFormExpandableView
import fi.lordazo.domain.model.job.params.EmploymentType
import fi.lordazo.domain.model.job.params.JobType

class JobFormSelectionCallback(private val activity: BaseJobSearchFormActivity, private val selector: Int) : (Any?) -> Unit {
    override fun invoke(items: Any?) {
        when (selector) {
            0 -> {
                items as List<SearchFormExpandableView.Item>
                activity.run {
                    viewModel.run {
                        paramsState.setEmploymentTypes(items.map { it.value as EmploymentType })
                    }
                }
            }
            else -> {
                items as List<SearchFormExpandableView.Item>
                activity.run {
                    viewModel.run {
                        paramsState.setJobTypes(items.map { it.value as JobType })
                    }
                }
            }
        }
    }
}
