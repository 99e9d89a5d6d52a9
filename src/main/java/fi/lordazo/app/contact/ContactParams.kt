/*
 * Holds the flat set of apartment, listing-contact and company fields handed to the contact
 * screen, and is parcelable so it can travel in an Intent or Bundle. The Factory companion builds
 * it from an Apartment and a housing URL, copying the nested values and computing the external
 * link.
 */
package fi.lordazo.app.contact

import android.os.Parcelable
import fi.lordazo.api.model.apartment.ApartmentType
import fi.lordazo.api.model.apartment.details.Apartment
import fi.lordazo.app.details.apartment.ApartmentUrlBuilder
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.s

@Parcelize
data class ContactParams(
        val apartmentId: Long,
        val apartmentType: ApartmentType?,
        val apartmentAddress: String?,
        val apartmentZipCode: String?,
        val apartmentCity: String?,
        val apartmentSize: Double?,
        val apartmentSellPriceTotal: Double?,
        val published: s?,
        val contactName: String?,
        val contactTitle: String?,
        val contactPhoneNumber: String?,
        val contactProfilePhotoUrl: String?,
        val contactForm: Boolean,
        val companyLogoUrl: String?,
        val companyName: String?,
        val companyAddress: String?,
        val companyZipCode: String?,
        val companyCity: String?,
        val externalUrl: String?
) : Parcelable {
    companion object Factory {
        /**
         * Every nested hop is null-safe, so a missing contact, company or apartment section yields
         * null fields rather than an exception. Only meta is read without a check, and contactForm
         * falls back to false when it is absent.
         */
        fun create(apartment: Apartment, housingUrl: String): ContactParams {
            val contact = apartment.contact
            val company = contact?.company
            val address = apartment.apartment?.address
            // The arguments are positional, so their order must match the constructor. For
            // example, swapping the zip-code and city lines still compiles, since both are
            // String?, but silently swaps the values.
            return ContactParams(
                    apartment.meta.id,
                    apartment.meta.type,
                    address?.street,
                    address?.zipCode,
                    address?.city,
                    apartment.apartment?.size,
                    apartment.apartment?.price?.sell?.total,
                    apartment.meta.timeStamps?.datePublished,
                    contact?.name,
                    contact?.title,
                    contact?.phone,
                    contact?.profilePicUrl,
                    contact?.contactForm ?: false,
                    company?.logoUrl,
                    company?.name,
                    company?.address,
                    company?.zipCode,
                    company?.city,
                    ApartmentUrlBuilder.build(housingUrl, apartment)
            )
        }
    }
}
