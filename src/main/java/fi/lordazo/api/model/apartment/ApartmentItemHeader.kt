/*
 * Holds header data for an apartment item, read from JSON by Gson and moved through Android
 * Parcels in the order title, subtitle, description.
 */
package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ApartmentItemHeader(
		@SerializedName("title_v2")
		val title: ApartmentTitle,
		@SerializedName("subtitle")
		val subtitle: List<String>?,
		@SerializedName("description")
		val description: String?
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * createFromParcel asserts the nested title non-null with !!, so a missing title throws on
	 * read.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeParcelable(title, flags)
		// A null subtitle list round-trips as null through writeStringList and
		// createStringArrayList.
		dest.writeStringList(subtitle)
		dest.writeString(description)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ApartmentItemHeader> = object : Parcelable.Creator<ApartmentItemHeader> {
			override fun createFromParcel(source: Parcel): ApartmentItemHeader {
				return ApartmentItemHeader(
						source.readParcelable<ApartmentTitle>(ApartmentItemHeader::class.java.classLoader)!!,
						source.createStringArrayList(),
						source.readString()
				)
			}

			override fun newArray(size: Int): Array<ApartmentItemHeader?> {
				return arrayOfNulls(size)
			}
		}
	}
}
