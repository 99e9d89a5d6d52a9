/*
 * Gives each survey type a fixed preferences key for its failures-in-row counter; toStorageModel
 * returns one of the three instance objects, and SurveySharedPrefs reads and writes counters under
 * their key.
 */
package fi.lordazo.storage.survey

sealed class SurveyTypeStorageModel(
    val key: String,
) {
    companion object {}
    class ContactForm(key: String) : SurveyTypeStorageModel(key) {
        companion object {
            val instance = ContactForm("key_number_of_failures_in_row_for_contact_form_survey")
        }
    }

    class SearchResults(key: String) : SurveyTypeStorageModel(key) {
        companion object {
            val instance = SearchResults("key_number_of_failures_in_row_for_search_results_survey")
        }
    }

    class Map(key: String) : SurveyTypeStorageModel(key) {
        companion object {
            val instance = Map("key_number_of_failures_in_row_for_map_survey")
        }
    }
}
