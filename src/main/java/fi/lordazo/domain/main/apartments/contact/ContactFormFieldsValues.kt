/*
 * Parcelable value holding the four text fields of a contact form.
 */
package fi.lordazo.domain.main.apartments.contact

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactFormFieldsValues(
    val name: String,
    val message: String,
    val email: String,
    val phoneNumber: String
) : Parcelable {

    /**
     * Starting state for an untouched form: every field is an empty string.
     */
    constructor() : this(name = "", message = "", email = "", phoneNumber = "")
}
