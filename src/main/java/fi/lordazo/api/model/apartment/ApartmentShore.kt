/*
 * Holds the shore details of a listing as seven optional strings, each defaulting to null, filled
 * by Gson from the annotated JSON keys. writeToParcel writes them in declaration order, and
 * ApartmentShoreCreator reads them back in exactly that order. Every field has the same type, so
 * putting two reads in the wrong order would not fail at runtime but would silently swap their
 * values.
 */
package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Shore details
 */
open class ApartmentShore(
    @SerializedName("shore_ownership")
    val shoreOwnership: String? = null,
    @SerializedName("shore_type")
    val shoreType: String? = null,
    @SerializedName("shore_description")
    val shoreDescription: String? = null,
    @SerializedName("shore_length")
    val shoreLength: String? = null,
    @SerializedName("shore_direction")
    val shoreDirection: String? = null,
    @SerializedName("waters")
    val waters: String? = null,
    @SerializedName("fishing_right")
    val fishingRight: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Parcel.writeString accepts null, so unlike the nullable Booleans in ApartmentRentalTerms, no
     * presence flag is needed here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(shoreOwnership)
        writeString(shoreType)
        writeString(shoreDescription)
        writeString(shoreLength)
        writeString(shoreDirection)
        writeString(waters)
        writeString(fishingRight)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentShore> = ApartmentShoreCreator()
    }

    class ApartmentShoreCreator : Parcelable.Creator<ApartmentShore> {
        /**
         * Each readString must line up with its writeString above. For example, the fifth read
         * yields shoreDirection.
         */
        override fun createFromParcel(source: Parcel): ApartmentShore = with(source) {
            ApartmentShore(
                shoreOwnership = readString(),
                shoreType = readString(),
                shoreDescription = readString(),
                shoreLength = readString(),
                shoreDirection = readString(),
                waters = readString(),
                fishingRight = readString()
            )
        }

        override fun newArray(size: Int): Array<ApartmentShore?> = arrayOfNulls(size)
    }
}
