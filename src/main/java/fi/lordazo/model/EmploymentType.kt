package fi.lordazo.model

enum class EmploymentType(val value: Int) {
    PERMANENT_EMPLOYMENT(3),
    FIXED_TERM_EMPLOYMENT(4),
    PERMANENT_POST(1),
    FIXED_TERM_POST(2),
    SUMMER_JOB(6),
    INTERNSHIP(7),
    SUBSTITUTE(8),
    OTHER(5)
}
