/*
 * Holds the publication, modification and expiry values of a listing, each of type s and optional,
 * filled by Gson from the annotated keys. Parcelling sends each value through Java serialization,
 * and ApartmentTimeStampsCreator reads the three values back in the order they were written.
 */
package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.threeten.bp.s

/**
 * Apartment timestamp data
 */
open class ApartmentTimeStamps(
    @SerializedName("date_published")
    val datePublished: s? = null,
    @SerializedName("last_modified")
    val lastModified: s? = null,
    @SerializedName("expires")
    val expires: s? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * writeSerializable writes a null marker for a missing value, so all three fields may be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(datePublished)
        writeSerializable(lastModified)
        writeSerializable(expires)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentTimeStamps> = ApartmentTimeStampsCreator()
    }

    class ApartmentTimeStampsCreator : Parcelable.Creator<ApartmentTimeStamps> {

        override fun createFromParcel(source: Parcel): ApartmentTimeStamps = with(source) {
            ApartmentTimeStamps(
                datePublished = readSerializable() as s?,
                lastModified = readSerializable() as s?,
                expires = readSerializable() as s?
            )
        }

        override fun newArray(size: Int): Array<ApartmentTimeStamps?> = arrayOfNulls(size)
    }
}
