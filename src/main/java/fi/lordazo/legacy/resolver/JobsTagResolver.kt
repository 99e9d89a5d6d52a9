/*
 * Turns job search parameters into display tags. Keywords, location names and task area names
 * become text tags, while job and employment types become string-resource tags through their
 * resolvers. The joined-text method builds on these tags and joins their values with commas.
 */
package fi.lordazo.legacy.resolver

import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.model.tags.Tag
import fi.lordazo.domain.model.text.TextValue
import fi.lordazo.legacy.R.string
import fi.lordazo.legacy.resolver.employment.type.EmploymentTypeResolver
import fi.lordazo.legacy.resolver.job.type.JobTypeResolver

public object JobsTagResolver {
  public fun toTags(params: JobSearchParams): ArrayList<Tag> {
    val result = arrayListOf<Tag>()
    result.addAll(params.keywords.map { Tag(it) })
    result.addAll(params.jobSearchLocations.map { Tag(it.name) })
    result.addAll(params.taskAreas.map { Tag(it.name) })
    result.addAll(elements = params.jobTypes.map { jobType ->
        Tag(JobTypeResolver.getJobTypeNameRes(jobType))
    })
    result.addAll(elements = params.employmentTypes.map { type ->
        Tag(EmploymentTypeResolver.getNameResId(type))
    })
    // Falls back to one tag so the list is never empty, which toJoinedText depends on because
    // reduce throws on an empty list.
    if (result.isEmpty()) result.add(Tag(string.all_jobs))
    return result
  }

  public fun toJoinedText(params: JobSearchParams): TextValue {
    val tags = toTags(params)
    val values = tags.map { it.value }
    // Appends every following tag text to the first one, separated by ", "
    return values.reduce { joined, textValue ->
        joined.addText(", ")
        joined.parts.addAll(textValue.parts)
        joined
    }
  }
}
