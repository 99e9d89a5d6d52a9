/*
 * Supplies the title shown above the apartment contact form, as a text value model for the UI.
 */
package fi.lordazo.app.details.apartment.contact.form

import fi.lordazo.ui.util.text.TextValueUiModel

interface ApartmentDetailsContactFormDataProvider {

    val formTitle: TextValueUiModel
}
