/*
 * Holds one apartment listing card as parsed from JSON through Gson's SerializedName keys, and
 * lets it cross Android component boundaries as a Parcelable. writeToParcel flattens the fourteen
 * properties into a fixed sequence, and ItemInfoCreator.createFromParcel reads that same sequence
 * back, so both methods must always change together and keep the same order. Nested models are
 * written in two ways: some go through Parcel.writeParcelable, and others are inlined through
 * their own writeToParcel and CREATOR. equals, hashCode and toString are written by hand over all
 * properties, so a new property must be added to each of them.
 */
package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ApartmentItemInfo(
    @SerializedName("id") val id: Long,
    @SerializedName("listing_number") val listingNumber: String?,
    @SerializedName("status") val status: ApartmentStatus?,
    @SerializedName("type") val type: Int,
    @SerializedName("timestamps") val timestamps: ApartmentTimeStamps?,
    @SerializedName("card_subtype") val cardSubType: Int?,
    @SerializedName("card_type") val cardType: ApartmentType,
    @SerializedName("item_header") val itemHeader: ApartmentItemHeader?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("images") val images: List<ApartmentImage>?,
    @SerializedName("viewings") val viewings: List<ApartmentViewing>?,
    @SerializedName("links") val links: List<ApartmentLink>?,
    @SerializedName("coordinates") val coordinates: Coordinate?
) : Parcelable {
    /**
     * Two items are equal only when all fourteen properties match; the lists are compared with
     * List.equals, which checks size, then each element's equals in order.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is ApartmentItemInfo
                && id == other.id
                && listingNumber == other.listingNumber
                && status == other.status
                && type == other.type
                && timestamps == other.timestamps
                && cardSubType == other.cardSubType
                && cardType == other.cardType
                && itemHeader == other.itemHeader
                && title == other.title
                && description == other.description
                && images == other.images
                && viewings == other.viewings
                && links == other.links
                && coordinates == other.coordinates)
    }

    /**
     * Uses the same fields as equals, with the usual multiply-by-31 fold; a null property adds 0,
     * so equal objects always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (listingNumber?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (timestamps?.hashCode() ?: 0)
        result = 31 * result + (cardSubType?.hashCode() ?: 0)
        result = 31 * result + cardType.hashCode()
        result = 31 * result + (itemHeader?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (viewings?.hashCode() ?: 0)
        result = 31 * result + (links?.hashCode() ?: 0)
        result = 31 * result + (coordinates?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApartmentItemInfo(id=$id, listingNumber=$listingNumber, status=$status, type=$type," +
            " timestamps=$timestamps, cardSubType=$cardSubType, cardType=$cardType, itemHeader=$itemHeader," +
            " title=$title, description=$description, images=$images, viewings=$viewings, links=$links," +
            " coordinates=$coordinates" +
            ")"
    }

    /**
     * No file descriptors are written, so there are no special contents to report.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format: createFromParcel reads field by field in exactly
     * this order, and any mismatch shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(listingNumber)
        // A nullable enum is written as a presence flag, then the constant's name only when the
        // flag is 1; the reader restores it with valueOf.
        if (status != null) {
            dest.writeInt(1)
            dest.writeString(status.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(type)
        // writeParcelable writes the class name before the contents, or a null marker, so a null
        // timestamps needs no extra flag.
        dest.writeParcelable(timestamps, flags)
        // Nullable Int layout: a value of 7 is written as 1 then 7, while null is written as a
        // single 0.
        if (cardSubType != null) {
            dest.writeInt(1)
            dest.writeInt(cardSubType)
        } else {
            dest.writeInt(0)
        }
        // cardType is non-null, so it is written as its name with no presence flag.
        dest.writeString(cardType.name)
        dest.writeParcelable(itemHeader, flags)
        dest.writeString(title)
        dest.writeString(description)
        // List layout: a flag, the size, then each element written inline with flags 0. Two images
        // become 1, 2, image, image. An empty list becomes 1, 0 and reads back as an empty list,
        // not null.
        if (images != null) {
            dest.writeInt(1)
            dest.writeInt(images.size)
            for (image in images) {
                image.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        if (viewings != null) {
            dest.writeInt(1)
            dest.writeInt(viewings.size)
            for (viewing in viewings) {
                viewing.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        if (links != null) {
            dest.writeInt(1)
            dest.writeInt(links.size)
            for (link in links) {
                link.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        // The coordinate is inlined after its flag, with no class name, so the reader must call
        // Coordinate.CREATOR directly.
        if (coordinates != null) {
            dest.writeInt(1)
            coordinates.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    /**
     * Mirrors writeToParcel step by step and rebuilds the item from the values it reads in
     * sequence.
     */
    class ItemInfoCreator : Parcelable.Creator<ApartmentItemInfo> {
        override fun createFromParcel(source: Parcel): ApartmentItemInfo {
            val itemId = source.readLong()

            val listingNumber = source.readString()

            // A flag of 1 guarantees that a name string follows, which is why !! is used; valueOf
            // throws if the name is not a constant of ApartmentStatus.
            val status: ApartmentStatus? = if (source.readInt() != 0) {
                ApartmentStatus.valueOf(source.readString()!!)
            } else {
                null
            }

            val type = source.readInt()

            // This class's loader is passed so that readParcelable can resolve the class name
            // written by writeParcelable.
            val timestamps = source.readParcelable<ApartmentTimeStamps>(
                ApartmentItemInfo::class.java.classLoader
            )

            val cardSubType: Int? = if (source.readInt() != 0) {
                source.readInt()
            } else {
                null
            }

            val cardType = ApartmentType.valueOf(source.readString()!!)

            val itemHeader = source.readParcelable<ApartmentItemHeader>(
                ApartmentItemInfo::class.java.classLoader
            )

            val title = source.readString()

            val description = source.readString()

            // The list is presized to the written count, and the downTo loop runs exactly that
            // many times; with a count of 0 it never runs.
            val images: ArrayList<ApartmentImage>? = if (source.readInt() != 0) {
                val sizeImg = source.readInt()
                ArrayList<ApartmentImage>(sizeImg).apply {
                    for (i in sizeImg downTo 1) {
                        add(ApartmentImage.CREATOR.createFromParcel(source))
                    }
                }
            } else {
                null
            }

            val viewings: ArrayList<ApartmentViewing>? = if (source.readInt() != 0) {
                val sizeViewing = source.readInt()
                ArrayList<ApartmentViewing>(sizeViewing).apply {
                    for (i in sizeViewing downTo 1) {
                        add(ApartmentViewing.CREATOR.createFromParcel(source))
                    }
                }
            } else {
                null
            }

            val links: ArrayList<ApartmentLink>? = if (source.readInt() != 0) {
                val sizeLink = source.readInt()
                ArrayList<ApartmentLink>(sizeLink).apply {
                    for (i in sizeLink downTo 1) {
                        add(ApartmentLink.CREATOR.createFromParcel(source))
                    }
                }
            } else {
                null
            }

            val coordinate: Coordinate? = if (source.readInt() != 0) {
                Coordinate.CREATOR.createFromParcel(source)
            } else {
                null
            }

            return ApartmentItemInfo(
                itemId,
                listingNumber,
                status,
                type,
                timestamps,
                cardSubType,
                cardType,
                itemHeader,
                title,
                description,
                images,
                viewings,
                links,
                coordinate
            )
        }

        override fun newArray(size: Int): Array<ApartmentItemInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentItemInfo> = ItemInfoCreator()
    }
}
