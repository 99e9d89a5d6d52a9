package fi.lordazo.domain.model.search

/**
 * @param id Accepted but not stored
 * @param searchName Name of the saved search
 * @param timestamp Timestamp when search parameters were saved
 */
class SavedJobSearch(val keywords: List<String>,
                     val jobSearchLocations: List<Any>,
                     val jobLineOfBusiness: List<Any>,
                     val jobTypes: List<Any>,
                     val employmentTypes: List<Any>,
                     val excludingKeywords: List<String>,
                     id: Long, val searchName: String, val timestamp: Long) : SavedSearch
