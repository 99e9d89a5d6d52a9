/*
 * Builds a JobSearchParamsResponse from a saved-search JSON object by reading five fixed keys.
 * Keywords come from one string split on spaces, and location and task-area ids come from numeric
 * arrays. Job and employment types are arrays of integer codes that are matched against enum
 * entries.
 */
package fi.lordazo.repository.api.deserializers.job

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import fi.lordazo.repository.api.model.jobs.JobEmploymentTypeResponse
import fi.lordazo.repository.api.model.jobs.JobTypeResponse
import fi.lordazo.repository.api.model.saved.searches.jobs.JobSearchParamsResponse
import java.lang.reflect.Type

class JobSearchParamsResponseDeserializer : JsonDeserializer<JobSearchParamsResponse> {

    /**
     * Keywords are trimmed and then split on single spaces, so " a  b " gives ["a", "", "b"], and
     * a blank string gives an empty list. Type codes are matched by filtering the enum, so unknown
     * codes are dropped, duplicates collapse, and the result follows enum declaration order rather
     * than JSON order.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): JobSearchParamsResponse {
        // asJsonObject throws if the root element is not a JSON object.
        val rootJson = json.asJsonObject

        // Every key must be present; a value of another JSON kind yields an empty list
        return JobSearchParamsResponse(
            keywords = if (rootJson[KEY_KEYWORDS].isJsonPrimitive) rootJson[KEY_KEYWORDS].asString.trim().let { if (it.isEmpty()) listOf() else it.split(" ") } else listOf(),
            locationIds = rootJson[KEY_LOCATION_IDS].let { element ->
                if (element.isJsonArray) element.asJsonArray.map { it.asLong } else listOf()
            },
            taskAreaIds = rootJson[KEY_LINE_OF_BUSINESS_IDS].let { element ->
                if (element.isJsonArray) element.asJsonArray.map { it.asLong } else listOf()
            },
            jobTypes = rootJson[KEY_JOB_TYPE].let { element ->
                if (element.isJsonArray) element.asJsonArray.map { it.asInt } else listOf()
            }.let { jobTypes -> JobTypeResponse.values().filter { jobTypes.contains(it.code) } },
            employmentTypes = rootJson[KEY_EMPLOYMENT_TYPES].let { element ->
                if (element.isJsonArray) element.asJsonArray.map { it.asInt } else listOf()
            }.let { types -> JobEmploymentTypeResponse.values().filter { types.contains(it.code) } }
        )
    }

    /**
     * The JSON names differ from the fields they fill: lineOfBusinessIDs feeds taskAreaIds,
     * categoryIDs feeds jobTypes and typeIDs feeds employmentTypes.
     */
    companion object {
        private const val KEY_KEYWORDS = "keywords"
        private const val KEY_LOCATION_IDS = "locationIDs"
        private const val KEY_LINE_OF_BUSINESS_IDS = "lineOfBusinessIDs"
        private const val KEY_JOB_TYPE = "categoryIDs"
        private const val KEY_EMPLOYMENT_TYPES = "typeIDs"
    }
}
