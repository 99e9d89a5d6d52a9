/*
 * Parcelable seller details for the contact form; any field may be null and must be handled.
 */
package fi.lordazo.app.details.apartment.adapter.contact.form.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApartmentDetailsContactFormSellerData(
    val name: String?,
    val jobTitle: String?,
    val phoneNumber: String?,
    val imageUrl: String?
) : Parcelable
