package fi.lordazo.domain.model.job.details

/**
 * Contact information for a job.
 */
data class JobContact(
    val contactPerson: String?,
    val phone: String?,
)
