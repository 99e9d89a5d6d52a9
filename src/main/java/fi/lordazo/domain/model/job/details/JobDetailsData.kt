package fi.lordazo.domain.model.job.details

/**
 * Complete data for job details.
 */
data class JobDetailsData(
    val id: String,
    val type: String,
    val category: String,
    val title: String,
    val subTitle: String,
    val description: String,
    val workingHours: String,
    val workTime: String,
    val location: String?,
    val jobUrl: String?,
    val lineOfBusiness: String?,
    val images: JobImages,
    val timestamps: JobTimestamps,
    val employer: JobEmployer,
    val statUrls: JobStatUrls,
    val application: JobApplication,
    val contact: JobContact,
)
