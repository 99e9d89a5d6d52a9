package fi.lordazo.repository.api

/**
 * The base URLs of the hosts that the app calls, each in one place. A JVM system property replaces
 * a default (the tests and the start command point them at the stand-in server); they are read
 * when a client is built.
 */
object ApiConstants {
    /** The main API (ApiService). */
    val apiUrl: String
        get() = System.getProperty("lordazo.api.url", "https://listings.example/api/")

    /** The recommendations host (AuroraService). */
    val recommendationsUrl: String
        get() = System.getProperty("lordazo.recommendations.url", "https://recommendations.example/")

    /** The survey host (SurveypalApiService). */
    val surveyUrl: String
        get() = System.getProperty("lordazo.survey.url", "https://survey.example/api/")
}
