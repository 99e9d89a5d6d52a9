/*
 * Holds sale price figures as nullable doubles read by Gson and parcels them as four
 * flag-and-value pairs in the order total, loan, sell, perM2. SellCreator reads the same sequence
 * back. A null becomes a single 0 int, and a present value becomes a 1 followed by the double.
 */
package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ApartmentPriceSell(
        @SerializedName("total")
        val total: Double? = null,
        @SerializedName("loan")
        val loan: Double? = null,
        @SerializedName("sell")
        val sell: Double? = null,
        @SerializedName("per_m2")
        val perM2: Double? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Example: total 200000.0, loan null, sell 180000.0 and perM2 null are written as 1, 200000.0,
     * 0, 1, 180000.0, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (total != null) {
            writeInt(1)
            writeDouble(total)
        } else {
            writeInt(0)
        }
        if (loan != null) {
            writeInt(1)
            writeDouble(loan)
        } else {
            writeInt(0)
        }
        if (sell != null) {
            writeInt(1)
            writeDouble(sell)
        } else {
            writeInt(0)
        }
        if (perM2 != null) {
            writeInt(1)
            writeDouble(perM2)
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentPriceSell> = SellCreator()
    }

    class SellCreator : Parcelable.Creator<ApartmentPriceSell> {
        override fun createFromParcel(parcel: Parcel): ApartmentPriceSell = with(parcel) {
            // Kotlin evaluates arguments left to right, so each flag is read just before its own
            // optional double.
            return ApartmentPriceSell(
                    if (readInt() != 0) readDouble() else null,
                    if (readInt() != 0) readDouble() else null,
                    if (readInt() != 0) readDouble() else null,
                    if (readInt() != 0) readDouble() else null)
        }

        override fun newArray(size: Int): Array<ApartmentPriceSell?> = arrayOfNulls(size)
    }
}
