/*
 * Holds an apartment's fee figures, decoded from the JSON keys named in the Gson annotations, and
 * passes them through Android Parcels. writeToParcel emits the fields in constructor order and
 * CREATOR.createFromParcel reads them back in that order, so both sides must change together.
 * Numeric fees are nullable Doubles framed by a presence int, while descriptive fees are plain
 * nullable strings.
 */
package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * An object describing an apartment's fees.
 *
 * @property maintenanceFee The maintenance fee info.
 * @property financialFee The financial fee info.
 * @property maintenanceCharge The maintenance charge info.
 * @property usageFee The usage fee info.
 * @property waterFee The water fee info.
 * @property waterFeeInfo The water fee description.
 * @property electricityFee The electricity fee info.
 * @property saunaFee The sauna fee info.
 * @property heatingCost The heating cost info.
 * @property parkingLotFee The parking lot cost info.
 * @property propertyTax The property tax info.
 * @property otherFees The other fees.
 */
open class ApartmentFees(
    @SerializedName("maintenance_fee")
    val maintenanceFee: Double? = null,
    @SerializedName("financial_fee")
    val financialFee: Double? = null,
    @SerializedName("maintenance_charge")
    val maintenanceCharge: Double? = null,
    @SerializedName("usage_fee")
    val usageFee: Double? = null,
    @SerializedName("water_fee")
    val waterFee: Double? = null,
    @SerializedName("water_fee_info")
    val waterFeeInfo: String? = null,
    @SerializedName("electricity_fee")
    val electricityFee: String? = null,
    @SerializedName("sauna_fee")
    val saunaFee: String? = null,
    @SerializedName("heating_cost")
    val heatingCost: String? = null,
    @SerializedName("parking_lot_fee")
    val parkingLotFee: Double? = null,
    @SerializedName("property_tax")
    val propertyTax: String? = null,
    @SerializedName("other_fees")
    val otherFees: String? = null,
    @SerializedName("financing_model")
    val financingModel: String? = null
) : Parcelable {
    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Double becomes a presence int followed by the value, or a lone 0 when null.
     * For example, a maintenanceFee of 85.5 writes the int 1 then the double 85.5, and null writes
     * only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (maintenanceFee != null) {
            dest.writeInt(1)
            dest.writeDouble(maintenanceFee)
        } else {
            dest.writeInt(0)
        }

        if (financialFee != null) {
            dest.writeInt(1)
            dest.writeDouble(financialFee)
        } else {
            dest.writeInt(0)
        }

        if (maintenanceCharge != null) {
            dest.writeInt(1)
            dest.writeDouble(maintenanceCharge)
        } else {
            dest.writeInt(0)
        }

        if (usageFee != null) {
            dest.writeInt(1)
            dest.writeDouble(usageFee)
        } else {
            dest.writeInt(0)
        }

        if (waterFee != null) {
            dest.writeInt(1)
            dest.writeDouble(waterFee)
        } else {
            dest.writeInt(0)
        }

        // Text fees are written directly since writeString already encodes null. electricityFee,
        // saunaFee and heatingCost are strings here even though most other fees are Doubles.
        dest.writeString(waterFeeInfo)
        dest.writeString(electricityFee)
        dest.writeString(saunaFee)
        dest.writeString(heatingCost)

        // parkingLotFee sits between string fields, so its framed double must be read in exactly
        // this slot.
        if (parkingLotFee != null) {
            dest.writeInt(1)
            dest.writeDouble(parkingLotFee)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(propertyTax)
        dest.writeString(otherFees)
        // financingModel is the last value, so new fields belong after it and at the end of
        // createFromParcel.
        dest.writeString(financingModel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentFees> = object : Parcelable.Creator<ApartmentFees> {
            // Arguments are evaluated in the order listed, which mirrors writeToParcel. Each
            // Double read is guarded by its presence int, so a 0 yields null without consuming a
            // double.
            override fun createFromParcel(source: Parcel): ApartmentFees {
                return ApartmentFees(
                    maintenanceFee = if (source.readInt() != 0) source.readDouble() else null,
                    financialFee = if (source.readInt() != 0) source.readDouble() else null,
                    maintenanceCharge = if (source.readInt() != 0) source.readDouble() else null,
                    usageFee = if (source.readInt() != 0) source.readDouble() else null,
                    waterFee = if (source.readInt() != 0) source.readDouble() else null,
                    waterFeeInfo = source.readString(),
                    electricityFee = source.readString(),
                    saunaFee = source.readString(),
                    heatingCost = source.readString(),
                    parkingLotFee = if (source.readInt() != 0) source.readDouble() else null,
                    propertyTax = source.readString(),
                    otherFees = source.readString(),
                    financingModel = source.readString()
                )
            }

            // Returns a null-filled array of the requested size.
            override fun newArray(size: Int): Array<ApartmentFees?> {
                return arrayOfNulls(size)
            }
        }
    }
}
