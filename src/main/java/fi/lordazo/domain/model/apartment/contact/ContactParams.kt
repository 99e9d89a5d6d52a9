/*
 * Gathers apartment, contact person and company details into one Parcelable value that can move
 * through an Android Parcel as a unit.
 */
package fi.lordazo.domain.model.apartment.contact

import android.os.Parcelable
import fi.lordazo.domain.model.apartment.params.ApartmentCardType
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactParams(
	val apartmentId: Long,
	val apartmentType: ApartmentCardType?,
	val apartmentAddress: String?,
	val apartmentZipCode: String?,
	val apartmentCity: String?,
	val apartmentSize: Double?,
	val apartmentSellPriceTotal: Double?,
	val publishedDate: Date?,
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
	val externalUrl: String?,
	val hasApplicationForm: Boolean
) : Parcelable
