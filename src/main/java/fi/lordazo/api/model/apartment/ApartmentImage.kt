package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * An object describing an image URL set.
 *
 * @property urlFull The URL for the full size version of the image.
 * @property urlLarge The URL for the large version of the image.
 * @property urlThumb The URL for the thumbnail version of the image.
 */
class ApartmentImage(
        @SerializedName("url_full")
        val urlFull: String,
        @SerializedName("url_large")
        val urlLarge: String,
        @SerializedName("url_thumb")
        private val urlThumb: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * urlFull and urlLarge are non-null types, so they are always written as strings; the reader
     * relies on this.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(urlFull)
        dest.writeString(urlLarge)
        dest.writeString(urlThumb)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentImage> = object : Parcelable.Creator<ApartmentImage> {
            // The !! throws if a null was written for either of the first two URLs; only urlThumb
            // may come back null.
            override fun createFromParcel(source: Parcel): ApartmentImage {
                return ApartmentImage(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()
                )
            }

            override fun newArray(size: Int): Array<ApartmentImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
