package fi.lordazo.analytics.events.model

/**
 * Employment type as reported to analytics; value is the text sent. Declared in EmploymentType's
 * order.
 */
enum class JobEmploymentTypeAnalyticsModel(val value: String) {
    PermanentEmployment("permanent_employment"),
    FixedTermEmployment("fixed_term_employment"),
    SummerJob("summer_job"),
    Internship("internship"),
    Substitute("substitute"),
    Freelancer("freelancer"),
    Other("other"),
}
