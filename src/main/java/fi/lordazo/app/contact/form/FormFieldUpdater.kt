package fi.lordazo.app.contact.form

import fi.lordazo.app.feedback.util.model.FeedbackFormValues
import fi.lordazo.app.survey.util.model.SurveyState
import fi.lordazo.domain.main.apartments.contact.ContactFormFieldsValues
import fi.lordazo.ui.compose.screens.saved.search.form.SaveSearchFields

// Copies the receiver with one field replaced by the given text, selected by index;
// the last entry instead tests whether a pair's key equals the given text.
internal val updaters = arrayOf<Any?.(Any?) -> Any?>(
    { newValue -> (this as ContactFormFieldsValues).copy(phoneNumber = newValue as String) },
    { newValue -> (this as ContactFormFieldsValues).copy(name = newValue as String) },
    { newValue -> (this as ContactFormFieldsValues).copy(email = newValue as String) },
    { newValue -> (this as ContactFormFieldsValues).copy(message = newValue as String) },
    { newValue -> (this as ContactFormFieldsValues).copy(message = newValue as String) },
    { newValue -> (this as ContactFormFieldsValues).copy(phoneNumber = newValue as String) },
    { newValue -> (this as ContactFormFieldsValues).copy(email = newValue as String) },
    { newValue -> (this as ContactFormFieldsValues).copy(name = newValue as String) },
    { newValue -> (this as SurveyState.Content).copy(message = newValue as String) },
    { newValue -> (this as FeedbackFormValues).copy(email = newValue as String) },
    { newValue -> (this as FeedbackFormValues).copy(firstName = newValue as String) },
    { newValue -> (this as FeedbackFormValues).copy(message = newValue as String) },
    { newValue -> (this as FeedbackFormValues).copy(lastName = newValue as String) },
    { newValue -> (this as SaveSearchFields).copy(secondaryEmail = newValue as String) },
    { newValue -> (this as Pair<*, *>).first == newValue as String }
)
