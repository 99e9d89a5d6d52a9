/*
 * Holds the lot details of an apartment, which Gson maps from snake_case JSON keys, and flattens
 * them to and from an Android Parcel. writeToParcel and LotCreator.createFromParcel must walk the
 * eighteen fields in the same order, because a Parcel is read back by position and carries no
 * field names. Nullable numbers and booleans are written as an int presence flag ahead of the
 * value. Strings rely on writeString's own null handling, and distances is nested as a Parcelable.
 */
package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON and a value absent
 * from the parcel both end up as null.
 */
open class ApartmentLot(
        @SerializedName("lot_size")
        val lotSize: String? = null,
        @SerializedName("lot_cardinal_directions")
        val lotCardinalDirections: String? = null,
        @SerializedName("lot_ownership")
        val lotOwnership: String? = null,
        @SerializedName("lot_description")
        val lotDescription: String? = null,
        @SerializedName("leaser")
        val leaser: String? = null,
        @SerializedName("lot_rent")
        val lotRent: String? = null,
        @SerializedName("building_rights")
        val buildingRights: String? = null,
        @SerializedName("land_use_plan")
        val landUsePlan: String? = null,
        @SerializedName("land_use_plan_status")
        val landUsePlanStatus: String? = null,
        @SerializedName("terrain")
        val terrain: String? = null,
        @SerializedName("other_buildings")
        val otherBuildings: String? = null,
        @SerializedName("lot_ownership_info")
        val lotOwnershipInfo: String? = null,
        @SerializedName("lot_repurchase_price")
        val lotRepurchasePrice: Double? = null,
        @SerializedName("hunting_right")
        val huntingRight: String? = null,
        @SerializedName("lot_fee")
        val lotFee: Double? = null,
        @SerializedName("on_island")
        val onIsland: Boolean? = null,
        @SerializedName("in_skiresort")
        val inSkiresort: Boolean? = null,
        @SerializedName("distances")
        val distances: LotDistances? = null
) : Parcelable {
    // Returns 0 because none of the fields hold file descriptors, so no special content flags
    // apply.
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(lotSize)
        writeString(lotCardinalDirections)
        writeString(lotOwnership)
        writeString(lotDescription)
        writeString(leaser)
        writeString(lotRent)
        writeString(buildingRights)
        writeString(landUsePlan)
        writeString(landUsePlanStatus)
        writeString(terrain)
        writeString(otherBuildings)
        writeString(lotOwnershipInfo)
        // The presence flag comes before the double: 12.5 is written as 1 then 12.5, and null as a
        // lone 0. The creator reads the flag first, so a null takes up no double slot.
        if (lotRepurchasePrice != null) {
            writeInt(1)
            writeDouble(lotRepurchasePrice)
        } else {
            writeInt(0)
        }
        writeString(huntingRight)
        if (lotFee != null) {
            writeInt(1)
            writeDouble(lotFee)
        } else {
            writeInt(0)
        }
        // Each boolean becomes two ints: true is 1,1, false is 1,0 and null is a single 0, which
        // keeps the three states distinct.
        if (onIsland != null) {
            writeInt(1)
            writeInt(if (onIsland) 1 else 0)
        } else {
            writeInt(0)
        }
        if (inSkiresort != null) {
            writeInt(1)
            writeInt(if (inSkiresort) 1 else 0)
        } else {
            writeInt(0)
        }
        // The nested object is written together with its class name so that readParcelable can
        // rebuild it. A null value is accepted here too and is read back as null.
        writeParcelable(distances, flags)
        // Makes the with block yield Unit, so the expression body matches the override's return
        // type.
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentLot> = LotCreator()
    }

    class LotCreator : Parcelable.Creator<ApartmentLot> {
        override fun createFromParcel(parcel: Parcel): ApartmentLot = with(parcel) {
            // The arguments are read in exactly writeToParcel's order. The twelve leading strings
            // all share one type, so a swapped read would still compile but would put values in
            // the wrong fields.
            return ApartmentLot(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() != 0) readDouble() else null,
                    readString(),
                    if (readInt() != 0) readDouble() else null,
                    if (readInt() != 0) readInt() != 0 else null,
                    if (readInt() != 0) readInt() != 0 else null,
                    readParcelable(ApartmentLot::class.java.classLoader)
                    )
        }

        override fun newArray(size: Int): Array<ApartmentLot?> = arrayOfNulls(size)
    }
}
