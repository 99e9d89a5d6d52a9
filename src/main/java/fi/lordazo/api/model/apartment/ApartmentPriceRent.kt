/*
 * Holds rental prices for several periods plus deposit text, mapped by Gson from JSON, and moves
 * them through an Android Parcel. Each of the five nullable doubles gets an int presence flag
 * ahead of its value, and the two strings follow. RentCreator reverses this in the same order, so
 * the two methods must always be edited together.
 */
package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ApartmentPriceRent(
        @SerializedName("per_month")
        val perMonth: Double? = null,
        @SerializedName("per_week")
        val perWeek: Double? = null,
        @SerializedName("per_day")
        val perDay: Double? = null,
        @SerializedName("per_weekend")
        val perWeekend: Double? = null,
        @SerializedName("per_year")
        val perYear: Double? = null,
        @SerializedName("deposit")
        val deposit: String? = null,
        @SerializedName("deposit_info")
        val depositInfo: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Worked layout: with perMonth at 850.0 and every other price null, the parcel holds 1, 850.0,
     * 0, 0, 0, 0 and then the two strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (perMonth != null) {
            writeInt(1)
            writeDouble(perMonth)
        } else {
            writeInt(0)
        }
        if (perWeek != null) {
            writeInt(1)
            writeDouble(perWeek)
        } else {
            writeInt(0)
        }
        if (perDay != null) {
            writeInt(1)
            writeDouble(perDay)
        } else {
            writeInt(0)
        }
        if (perWeekend != null) {
            writeInt(1)
            writeDouble(perWeekend)
        } else {
            writeInt(0)
        }
        if (perYear != null) {
            writeInt(1)
            writeDouble(perYear)
        } else {
            writeInt(0)
        }
        // Strings carry their own null marker, so deposit and depositInfo skip the flag.
        writeString(deposit)
        writeString(depositInfo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentPriceRent> = RentCreator()
    }

    class RentCreator : Parcelable.Creator<ApartmentPriceRent> {
        override fun createFromParcel(parcel: Parcel): ApartmentPriceRent = with(parcel) {
            // Each flag that is read decides whether a double follows. Reading a double where a 0
            // flag was written would shift every later field out of place.
            return ApartmentPriceRent(
                    if (readInt() != 0) readDouble() else null,
                    if (readInt() != 0) readDouble() else null,
                    if (readInt() != 0) readDouble() else null,
                    if (readInt() != 0) readDouble() else null,
                    if (readInt() != 0) readDouble() else null,
                    readString(),
                    readString()
                    )
        }

        override fun newArray(size: Int): Array<ApartmentPriceRent?> = arrayOfNulls(size)
    }
}
