/*
 * Turns a JSON array of integer codes into domain JobType values by finding each code's
 * JobTypeResponse entry and mapping it with toJobType; the input's order and duplicates are kept.
 */
package fi.lordazo.repository.api.deserializers.job

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import fi.lordazo.domain.model.job.params.JobType
import fi.lordazo.repository.api.model.jobs.JobTypeResponse
import fi.lordazo.repository.api.model.jobs.toJobType
import java.lang.reflect.Type

class JobTypeDeserializer : JsonDeserializer<List<JobType>> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): List<JobType> {
        return json.asJsonArray.map {
            // first throws NoSuchElementException for a code that no entry has, which fails the
            // whole list.
            JobTypeResponse.values().first { jobTypeResponse ->
                jobTypeResponse.code == it.asInt
            }.toJobType()
        }
    }
}
