/*
 * Combines the job card, load more and save search callbacks into one listener type for the search
 * results list.
 */
package fi.lordazo.app.search.results.jobs.adapter

import fi.lordazo.app.search.results.binders.load.more.LoadMoreListener
import fi.lordazo.app.search.results.binders.save.search.prompt.SaveSearchListener
import fi.lordazo.base.job.JobCardActionListener

internal interface JobActionListener : JobCardActionListener, LoadMoreListener, SaveSearchListener
