/*
 * Parcelable apartment identity and location for the contact form; every field, including the id,
 * may be null.
 */
package fi.lordazo.app.details.apartment.adapter.contact.form.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactFormApartmentData(
    val id: Long?,
    val address: String?,
    val zipCode: String?,
    val city: String?,
) : Parcelable
