/*
 * Holds a listing's price, optional size and sub-headline, mapped by Gson and parcelled in a fixed
 * order: the price as a double, the size behind a presence flag, then the text.
 */
package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ApartmentTitle(
    @SerializedName("price")
    val price: Double,
    @SerializedName("size")
    val size: Double?,
    @SerializedName("subHeadline")
    val subHeadline: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeDouble(price)
        // Example: size 54.5 writes 1 then 54.5, while null writes only 0.
        if (size != null) {
            writeInt(1)
            writeDouble(size)
        } else {
            writeInt(0)
        }
        writeString(subHeadline)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentTitle> = ApartmentTitleCreator()
    }

    class ApartmentTitleCreator : Parcelable.Creator<ApartmentTitle> {

        override fun createFromParcel(source: Parcel): ApartmentTitle = with(source) {
            ApartmentTitle(
                price = readDouble(),
                size = if (readInt() != 0) readDouble() else null,
                subHeadline = readString()
            )
        }

        override fun newArray(size: Int): Array<ApartmentTitle?> = arrayOfNulls(size)
    }
}
