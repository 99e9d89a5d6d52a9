/*
 * Describes one media entry, made up of image URLs, identifiers and tags, for a loan calculator.
 * It is deserialised by Gson and parcelled for Android component transfer, and it is nested inside
 * ApartmentLoanCalculator.media. writeToParcel and LoanCalculatorMediaCreator share one field
 * order that must stay aligned.
 */
package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ApartmentLoanCalculatorMedia(
    @SerializedName("ordernr") val orderNumber: Int? = null,
    @SerializedName("media_id") val mediaId: Long? = null,
    @SerializedName("url_full") val urlFull: String? = null,
    @SerializedName("url_large") val urlLarge: String? = null,
    @SerializedName("url_thumb") val urlThumb: String? = null,
    @SerializedName("url_logo") val urlLogo: String? = null,
    @SerializedName("url_logo_full") val urlLogoFull: String? = null,
    @SerializedName("url_search_log") val urlSearchLog: String? = null,
    @SerializedName("tags") val tags: List<String>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order number and media id use a presence flag before their value. A null urls string is
     * handled by writeString itself, so it needs no flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (orderNumber != null) {
            dest.writeInt(1)
            dest.writeInt(orderNumber)
        } else {
            dest.writeInt(0)
        }
        if (mediaId != null) {
            dest.writeInt(1)
            dest.writeLong(mediaId)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(urlFull)
        dest.writeString(urlLarge)
        dest.writeString(urlThumb)
        dest.writeString(urlLogo)
        dest.writeString(urlLogoFull)
        dest.writeString(urlSearchLog)
        // writeStringList writes the list length before the strings, and createStringArrayList
        // reads that length, so a null tag list stays null on the other side.
        dest.writeStringList(tags)
    }

    /**
     * Rebuilds the media entry by reading the flags, the strings and the tag list in write order.
     */
    class LoanCalculatorMediaCreator : Parcelable.Creator<ApartmentLoanCalculatorMedia> {
        override fun createFromParcel(parcel: Parcel): ApartmentLoanCalculatorMedia {
            val orderNumber: Int? = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }
            val mediaId: Long? = if (parcel.readInt() != 0) {
                parcel.readLong()
            } else {
                null
            }
            val urlFull = parcel.readString()
            val urlLarge = parcel.readString()
            val urlThumb = parcel.readString()
            val urlLogo = parcel.readString()
            val urlLogoFull = parcel.readString()
            val urlSearchLog = parcel.readString()
            // This returns an ArrayList, or null when the list was written as null.
            val tags = parcel.createStringArrayList()

            return ApartmentLoanCalculatorMedia(
                orderNumber,
                mediaId,
                urlFull,
                urlLarge,
                urlThumb,
                urlLogo,
                urlLogoFull,
                urlSearchLog,
                tags
            )
        }

        override fun newArray(size: Int): Array<ApartmentLoanCalculatorMedia?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The static CREATOR field is what Android and ApartmentLoanCalculator's readParcelable use to
     * rebuild this class.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentLoanCalculatorMedia> =
            LoanCalculatorMediaCreator()
    }
}
