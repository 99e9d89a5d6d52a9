/*
 * Holds the full and medium image URLs for an apartment and can be written to an Android Parcel.
 */
package fi.lordazo.domain.model.apartment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ApartmentImage(
	val fullImageUrl: String,
	val mediumImageUrl: String
) : Parcelable
