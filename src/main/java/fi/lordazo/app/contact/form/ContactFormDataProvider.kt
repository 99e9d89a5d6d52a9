/*
 * The state the contact form view reads: its view-state flow and a text value.
 */
package fi.lordazo.app.contact.form

import fi.lordazo.ui.util.text.TextValueUiModel
import kotlinx.coroutines.flow.StateFlow

interface ContactFormDataProvider {
    val viewState: StateFlow<ContactFormViewState>
    val textValue: TextValueUiModel
}
