/*
 * Groups the sale, rent and online-offer price blocks of an apartment, each one optional. It
 * parcels them as three nested Parcelables, written and read in the order sell, rent, onlineOffer.
 */
package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ApartmentPrice(
        @SerializedName("sell")
        val sell: ApartmentPriceSell? = null,
        @SerializedName("rent")
        val rent: ApartmentPriceRent? = null,
        @SerializedName("online_offer")
        val onlineOffer: ApartmentPriceOnlineOffer? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Each nested object is stored with its class name, so a null entry comes back as null.
        writeParcelable(sell, flags)
        writeParcelable(rent, flags)
        writeParcelable(onlineOffer, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentPrice> = PriceCreator()
    }

    class PriceCreator : Parcelable.Creator<ApartmentPrice> {
        /**
         * The three reads follow the write order, and the given class loader is used to find each
         * nested class.
         */
        override fun createFromParcel(parcel: Parcel): ApartmentPrice = ApartmentPrice(
                parcel.readParcelable(ApartmentPrice::class.java.classLoader),
                parcel.readParcelable(ApartmentPrice::class.java.classLoader),
                parcel.readParcelable(ApartmentPrice::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<ApartmentPrice?> = arrayOfNulls(size)
    }
}
