/*
 * Records whether a listing has a sauna, plus optional free text, mapped from JSON by Gson. For
 * parcelling, writeToParcel writes the flag as an int and then the text, and ApartmentSaunaCreator
 * reads them back in that order.
 */
package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Sauna
 */
open class ApartmentSauna(
    @SerializedName("sauna")
    val sauna: Boolean = false,
    @SerializedName("info")
    val info: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // sauna is never null, so no presence flag is needed. The reader treats any non-zero int
        // as true.
        writeInt(if (sauna) 1 else 0)
        writeString(info)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentSauna> = ApartmentSaunaCreator()
    }

    class ApartmentSaunaCreator : Parcelable.Creator<ApartmentSauna> {
        override fun createFromParcel(source: Parcel): ApartmentSauna = with(source) {
            ApartmentSauna(
                sauna = readInt() != 0,
                info = readString()
            )
        }

        override fun newArray(size: Int): Array<ApartmentSauna?> = arrayOfNulls(size)
    }
}
