/*
 * Holds an address's street, city and zip code, filled by Gson from JSON keys and passed between
 * Android components as a Parcelable.
 */
package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ApartmentAddress(
    @SerializedName("street") val street: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("zip_code") val zipCode: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(street)
        parcel.writeString(city)
        parcel.writeString(zipCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApartmentAddress> {
        /**
         * Reads the strings in the same order writeToParcel wrote them. Adding or swapping a field
         * on one side only puts every later value into the wrong property.
         */
        override fun createFromParcel(parcel: Parcel): ApartmentAddress {
            return ApartmentAddress(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ApartmentAddress?> {
            return arrayOfNulls(size)
        }
    }
}
