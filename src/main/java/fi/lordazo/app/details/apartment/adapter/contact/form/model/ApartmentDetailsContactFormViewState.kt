/*
 * Models the contact form screen as either the editable form or the sent confirmation. Both carry
 * seller and apartment data through the base class's open properties, so these can be read without
 * checking the state. Both are Parcelable, so the state can be saved and restored.
 */
package fi.lordazo.app.details.apartment.adapter.contact.form.model

import android.os.Parcelable
import fi.lordazo.app.contact.form.validation.ContactFormValidationErrors
import fi.lordazo.domain.main.apartments.contact.ContactFormFieldsValues
import fi.lordazo.ui.compose.views.button.loading.LoadingButtonState
import kotlinx.parcelize.Parcelize

/**
 * Each subclass overrides both properties, so reads through the base type return the subclass
 * values.
 */
sealed class ApartmentDetailsContactFormViewState(
    open val sellerData: ApartmentDetailsContactFormSellerData?,
    open val apartmentData: ContactFormApartmentData?,
) {

    /**
     * ContactForm() gives an empty form with no errors, the send button enabled (the form is
     * validated when sent), the initial message shown and no email copy.
     */
    @Parcelize
    data class ContactForm(
        override val sellerData: ApartmentDetailsContactFormSellerData? = null,
        override val apartmentData: ContactFormApartmentData? = null,

        val formFieldValues: ContactFormFieldsValues = ContactFormFieldsValues(),
        val formFieldErrors: ContactFormValidationErrors = ContactFormValidationErrors(null, null, null, null),
        val sendFormButtonState: LoadingButtonState = LoadingButtonState.ENABLED,

        val showInitialMessage: Boolean = true,

        val sendCopyToEmail: Boolean = false,
    ) : ApartmentDetailsContactFormViewState(sellerData, apartmentData), Parcelable

    /**
     * Keeps only seller and apartment data, dropping form values, errors and button state; neither
     * parameter has a default.
     */
    @Parcelize
    data class ContactMessageSent(
        override val sellerData: ApartmentDetailsContactFormSellerData?,
        override val apartmentData: ContactFormApartmentData?,
    ) : ApartmentDetailsContactFormViewState(sellerData, apartmentData), Parcelable
}
