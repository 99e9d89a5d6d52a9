/*
 * Converts a JSON integer into the JobItemInfoResponse.JobStatus entry with the same code; an
 * unknown code is reported to the CrashLogger and then thrown, so parsing of the enclosing
 * response fails.
 */
package fi.lordazo.repository.api.deserializers.job

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import fi.lordazo.domain.crash.reporting.CrashLogger
import fi.lordazo.repository.api.model.job.JobItemInfoResponse
import java.lang.reflect.Type

class JobItemStatusDeserializer(
    private val crashLogger: CrashLogger
) : JsonDeserializer<JobItemInfoResponse.JobStatus> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): JobItemInfoResponse.JobStatus {
        val statusCode = json!!.asInt
        // The exception is logged before it is thrown, so an unknown code is recorded even when a
        // caller catches the exception.
        return JobItemInfoResponse.JobStatus.entries.find { it.code == statusCode } ?: run {
            val exception = IllegalStateException("Wrong job status: $statusCode")
            crashLogger.logException(exception)
            throw exception
        }
    }
}
