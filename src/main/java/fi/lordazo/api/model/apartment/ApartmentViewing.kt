/*
 * Describes one viewing slot for a listing: start and end times as strings, a free-text
 * description, a numeric type and a link. As a data class, its equality, hashCode and copy all
 * come from these five properties. writeToParcel and ApartmentViewingCreator move the fields in
 * the same order, and type is sent behind a presence flag.
 */
package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ApartmentViewing(
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("end_time")
    val endTime: String?,
    /**
     * Free text description for apartment viewing
     */
    @SerializedName("description")
    val description: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("url")
    val url: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(startTime)
        writeString(endTime)
        writeString(description)
        // Example: type 2 writes 1 then 2, while null writes only 0. A type of 0 still writes the
        // flag 1, so 0 and null stay distinct.
        if (type != null) {
            writeInt(1)
            writeInt(type)
        } else {
            writeInt(0)
        }
        writeString(url)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentViewing> = ApartmentViewingCreator()
    }

    class ApartmentViewingCreator : Parcelable.Creator<ApartmentViewing> {

        override fun createFromParcel(source: Parcel): ApartmentViewing = with(source) {
            ApartmentViewing(
                startTime = readString(),
                endTime = readString(),
                description = readString(),
                type = if(readInt() != 0) readInt() else null,
                url = readString()
            )
        }

        override fun newArray(size: Int): Array<ApartmentViewing?> = arrayOfNulls(size)
    }
}
