/*
 * Holds the online-offer price figures as strings taken from JSON keys and parcels them as four
 * plain strings. The order in writeToParcel alone defines the layout, so OnlineOfferCreator must
 * read startingPrice, highestOffer, loan and perM2 back in that same sequence.
 */
package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ApartmentPriceOnlineOffer(
        @SerializedName("starting_price")
        val startingPrice: String? = null,
        @SerializedName("highest_offer")
        val highestOffer: String? = null,
        @SerializedName("loan")
        val loan: String? = null,
        @SerializedName("per_m2")
        val perM2: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * writeString accepts null, so these fields need no presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(startingPrice)
        dest.writeString(highestOffer)
        dest.writeString(loan)
        dest.writeString(perM2)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentPriceOnlineOffer> = OnlineOfferCreator()
    }

    class OnlineOfferCreator : Parcelable.Creator<ApartmentPriceOnlineOffer> {
        /**
         * The reads are positional: swapping two of them would compile, since all four are
         * strings, but would mix up the values.
         */
        override fun createFromParcel(parcel: Parcel): ApartmentPriceOnlineOffer =
                ApartmentPriceOnlineOffer(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )

        override fun newArray(size: Int): Array<ApartmentPriceOnlineOffer?> = arrayOfNulls(size)
    }
}
