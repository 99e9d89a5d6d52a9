/*
 * Holds renovation descriptions as nullable strings mapped by Gson and parcels them as five
 * strings in a fixed order. RenovationsCreator rebuilds an instance by reading the same five
 * strings back in that order.
 */
package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ApartmentRenovations(
        @SerializedName("done")
        val done: String? = null,
        @SerializedName("upcoming")
        val upcoming: String? = null,
        @SerializedName("kitchen_renovations")
        val kitchenRenovations: String? = null,
        @SerializedName("bathroom_renovations")
        val bathroomRenovations: String? = null,
        @SerializedName("other_renovations")
        val otherRenovations: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * No flags are written because writeString handles null itself, so the parcel holds exactly
     * five string entries.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(done)
        dest.writeString(upcoming)
        dest.writeString(kitchenRenovations)
        dest.writeString(bathroomRenovations)
        dest.writeString(otherRenovations)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentRenovations> = RenovationsCreator()
    }

    class RenovationsCreator : Parcelable.Creator<ApartmentRenovations> {
        /**
         * The reads must follow writeToParcel's order of done, upcoming, kitchen, bathroom and
         * other, or the values land in the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): ApartmentRenovations =
                ApartmentRenovations(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )

        /**
         * Returns a null-filled array of the requested size, as the Parcelable.Creator contract
         * expects for typed arrays.
         */
        override fun newArray(size: Int): Array<ApartmentRenovations?> = arrayOfNulls(size)
    }
}
