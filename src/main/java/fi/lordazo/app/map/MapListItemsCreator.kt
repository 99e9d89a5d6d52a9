package fi.lordazo.app.map

import fi.lordazo.app.contact.confirmation.util.ShowSurveyResolver

/**
 * Takes a ShowSurveyResolver at construction. The body declares only an empty companion.
 */
class MapListItemsCreator(
    private val showSurveyResolver: ShowSurveyResolver
) {
    companion object
}
