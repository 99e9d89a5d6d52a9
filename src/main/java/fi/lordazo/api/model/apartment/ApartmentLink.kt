/*
 * Represents one link attached to a listing, read from JSON by Gson and passed between Android
 * components as a Parcelable. All five properties are nullable and default to null. The write
 * order in writeToParcel is the format that LinkCreator reads back.
 */
package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ApartmentLink(
    @SerializedName("link_type") val linkType: Int? = null,
    @SerializedName("link_id") val linkId: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("thumbnail") val thumbnail: String? = null
) : Parcelable {
    /**
     * Compares all five properties, and hashCode folds the same five with null counted as 0, so
     * the two methods stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is ApartmentLink
                && linkType == other.linkType
                && linkId == other.linkId
                && title == other.title
                && url == other.url
                && thumbnail == other.thumbnail)
    }

    override fun hashCode(): Int {
        var result = linkType?.hashCode() ?: 0
        result = 31 * result + (linkId?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApartmentLink(linkType=$linkType, linkId=$linkId," +
            " title=$title, url=$url, thumbnail=$thumbnail" +
            ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable number is preceded by a presence flag: a linkId of 42 is written as 1 then
     * 42L, and null as a lone 0. The three strings need no flag because writeString handles null
     * itself.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (linkType != null) {
            dest.writeInt(1)
            dest.writeInt(linkType)
        } else {
            dest.writeInt(0)
        }
        if (linkId != null) {
            dest.writeInt(1)
            dest.writeLong(linkId)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(title)
        dest.writeString(url)
        dest.writeString(thumbnail)
    }

    /**
     * Reads the flags and values in the same order writeToParcel wrote them. ApartmentItemInfo
     * also calls this creator directly for each inlined list element.
     */
    class LinkCreator : Parcelable.Creator<ApartmentLink> {
        override fun createFromParcel(source: Parcel): ApartmentLink {
            val linkType: Int? = if (source.readInt() != 0) {
                source.readInt()
            } else {
                null
            }

            val linkId: Long? = if (source.readInt() != 0) {
                source.readLong()
            } else {
                null
            }

            val title = source.readString()
            val url = source.readString()
            val thumb = source.readString()

            return ApartmentLink(linkType, linkId, title, url, thumb)
        }

        override fun newArray(size: Int): Array<ApartmentLink?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Exposed as a static field so that Android can find the creator for this Parcelable.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentLink> = LinkCreator()
    }
}
