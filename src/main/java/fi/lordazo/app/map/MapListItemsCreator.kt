/*
 * Injectable holder for a ShowSurveyResolver, with no methods of its own.
 */
package fi.lordazo.app.map

import fi.lordazo.app.contact.confirmation.util.ShowSurveyResolver
import javax.inject.Inject

class MapListItemsCreator @Inject constructor(
    val showSurveyResolver: ShowSurveyResolver
) {
    companion object
}
