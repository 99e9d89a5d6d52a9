/*
 * Holds the loan-calculator settings from JSON, through Gson keys, and parcels them for Android
 * component transfer. Every property is nullable and defaults to null. writeToParcel sets the
 * field order that LoanCalculatorCreator must read back identically. The class is open, and it
 * does not override equals or hashCode.
 */
package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ApartmentLoanCalculator(
    @SerializedName("bankId") val bankId: Long? = null,
    @SerializedName("cardType") val cardType: Int? = null,
    @SerializedName("media") val media: ApartmentLoanCalculatorMedia? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("locationId") val locationId: Long? = null,
    @SerializedName("companyType") val companyType: Int? = null,
    @SerializedName("insuranceEnabled") val insuranceEnabled: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable Long and Int fields are each written as a 1 flag plus the value, or as a single 0
     * when null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (bankId != null) {
            dest.writeInt(1)
            dest.writeLong(bankId)
        } else {
            dest.writeInt(0)
        }
        if (cardType != null) {
            dest.writeInt(1)
            dest.writeInt(cardType)
        } else {
            dest.writeInt(0)
        }
        // media is written with its class name by writeParcelable, and the reader resolves it with
        // this class's loader.
        dest.writeParcelable(media, flags)
        dest.writeString(name)
        if (locationId != null) {
            dest.writeInt(1)
            dest.writeLong(locationId)
        } else {
            dest.writeInt(0)
        }
        if (companyType != null) {
            dest.writeInt(1)
            dest.writeInt(companyType)
        } else {
            dest.writeInt(0)
        }
        // A nullable Boolean is stored as two ints: true is written as 1, 1, false as 1, 0, and
        // null as a single 0. This keeps false distinct from absent.
        if (insuranceEnabled != null) {
            dest.writeInt(1)
            dest.writeInt(if (insuranceEnabled) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    /**
     * Reads every flag and value in the order writeToParcel wrote them; one missed or extra read
     * misaligns all the fields after it.
     */
    class LoanCalculatorCreator : Parcelable.Creator<ApartmentLoanCalculator> {
        override fun createFromParcel(parcel: Parcel): ApartmentLoanCalculator {
            val bankId: Long? = if (parcel.readInt() != 0) {
                parcel.readLong()
            } else {
                null
            }
            val cardType: Int? = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }
            val media = parcel.readParcelable<ApartmentLoanCalculatorMedia>(
                ApartmentLoanCalculator::class.java.classLoader
            )
            val name = parcel.readString()

            val locationId: Long? = if (parcel.readInt() != 0) {
                parcel.readLong()
            } else {
                null
            }

            val companyType: Int? = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            // The second int turns back into a Boolean: any non-zero value is true.
            val insuranceEnabled: Boolean? = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }

            return ApartmentLoanCalculator(
                bankId,
                cardType,
                media,
                name,
                locationId,
                companyType,
                insuranceEnabled
            )
        }

        override fun newArray(size: Int): Array<ApartmentLoanCalculator?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Android looks up this static CREATOR field when it unparcels the class.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentLoanCalculator> = LoanCalculatorCreator()
    }
}
