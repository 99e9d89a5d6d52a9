/*
 * Stores a saved job search in Realm and rebuilds it as display tags, or compares it with the
 * current JobSearchParams. The jobCategory and jobType fields hold int values that are matched
 * against JobType and EmploymentType constants respectively. Locations and lines of business are
 * nested objects, and isEqualTo compares them only by id. As in the apartment search, isEqualTo
 * matches lists element by element in order and leaves excludingKeywords, timestamp, name and id
 * out.
 */
package fi.lordazo.database.model.jobs

import android.content.Context
import androidx.annotation.StringRes
import fi.lordazo.app.jobs.JobSearchParams
import fi.lordazo.app.search.SearchKind
import fi.lordazo.jobs.filters.category.TagLabels
import fi.lordazo.jobs.filters.employment.EmploymentLabels
import fi.lordazo.model.EmploymentType
import fi.lordazo.model.JobType
import fi.lordazo.model.Tag
import io.realm.RealmList
import io.realm.RealmObject

/**
 * timestamp defaults to the time the object is constructed, and savedSearchId defaults to -1L.
 */
open class SavedJobSearch(
    var keywords: RealmList<String> = RealmList(),
    var jobSearchLocations: RealmList<SavedJobSearchLocation> = RealmList(),
    var jobLineOfBusiness: RealmList<SavedJobSearchLineOfBusiness> = RealmList(),
    var jobCategory: RealmList<Int> = RealmList(),
    var jobType: RealmList<Int> = RealmList(),
    var excludingKeywords: RealmList<String> = RealmList(),
    open var searchType: Int = SearchKind.JOB.ordinal,
    open var timestamp: Long = System.currentTimeMillis(),
    open var searchName: String = "",
    var savedSearchId: Long = -1L
) : RealmObject() {

    /**
     * Tags come in a fixed order: keywords, locations, lines of business, job categories,
     * employment types, then excluded keywords. Only excluded keywords get true as the second Tag
     * argument. The category and employment tags follow enum declaration order and get their
     * labels from the given context.
     */
    open fun getTags(context: Context): List<Tag> =
        keywords.map { Tag(it, false) } +
            jobSearchLocations.map { Tag(it.name, false) } +
            jobLineOfBusiness.map { Tag(it.name, false) } +
            JobType.values().filter { it.value in jobCategory }.map { Tag(TagLabels.getLabel(context, it), false) } +
            EmploymentType.values().filter { it.value in jobType }
                .map { Tag(EmploymentLabels.getLabel(context, it), false) } +
            excludingKeywords.map { Tag(it, true) }

    // String resource id of the search title
    @StringRes
    open fun getTitleRes(): Int = 2131952138

    /**
     * Compare if the set search params are the same as in this
     */
    fun isEqualTo(params: JobSearchParams): Boolean =
        (params.jobTypes.map { it.value }.toTypedArray() contentEquals jobCategory.toTypedArray()) &&
            (params.linesOfBusiness.map { it.id }.toTypedArray() contentEquals jobLineOfBusiness.map { it.id }.toTypedArray()) &&
            (params.locations.map { it.id }.toTypedArray() contentEquals jobSearchLocations.map { it.id }.toTypedArray()) &&
            (params.keywords.toTypedArray() contentEquals keywords.toTypedArray()) &&
            (params.employmentTypes.map { it.value }.toTypedArray() contentEquals jobType.toTypedArray())
}
