package fi.lordazo.repository.api.model.jobs

import fi.lordazo.domain.model.job.JobSort

/**
 * Transforms [JobSort] to [JobSortApiData].
 */
fun JobSort.toJobSortApiData(): JobSortApiData {
  // With no else branch, a new JobSort constant must be mapped here to compile.
  return when (this) {
    JobSort.BEST_FIRST -> JobSortApiData.BEST_FIRST
    JobSort.NEWEST_FIRST -> JobSortApiData.NEWEST_FIRST
    JobSort.OLDEST_FIRST -> JobSortApiData.OLDEST_FIRST
    JobSort.CLOSING_DATE_FIRST -> JobSortApiData.CLOSING_DATE_FIRST
  }
}

/**
 * Sort criteria as the API codes them. The codes start at 5, so the ordinal never equals the code.
 */
enum class JobSortApiData(val code: Int) {
  BEST_FIRST(5),
  NEWEST_FIRST(6),
  OLDEST_FIRST(7),
  CLOSING_DATE_FIRST(8)
}
