/*
 * Turns a JSON array of integer employment type codes into domain EmploymentType values via
 * JobEmploymentTypeResponse and its toEmploymentType mapping.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import fi.lordazo.domain.model.job.params.EmploymentType
import fi.lordazo.repository.api.model.jobs.JobEmploymentTypeResponse
import fi.lordazo.repository.api.model.jobs.toEmploymentType
import java.lang.reflect.Type

class EmploymentTypeDeserializer : JsonDeserializer<List<EmploymentType>> {

    /**
     * The array's order and duplicates are kept. An unmatched code makes first() throw
     * NoSuchElementException, so the whole array fails to parse.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?) =
        json.asJsonArray
            .map { element -> element.asInt }
            .map { code -> JobEmploymentTypeResponse.values().first { type -> type.code == code } }
            .map {employmentType -> employmentType.toEmploymentType()}
}
