/*
 * Holds a listing's tenancy terms, filled by Gson from the JSON keys in the annotations, and lets
 * Android pass them between components as a Parcelable. writeToParcel writes every field in one
 * fixed order, and ApartmentRentalTermsCreator reads them back in that same order, so a field
 * added, removed or reordered in one method must be changed the same way in the other. Strings are
 * written directly. Each nullable Boolean becomes a presence int, followed by a value int only
 * when the field is present.
 */
package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Terms of tenancy
 */
open class ApartmentRentalTerms(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("time_period")
    val timePeriod: String? = null,
    @SerializedName("terms")
    val terms: String? = null,
    @SerializedName("other_terms")
    val otherTerms: String? = null,
    @SerializedName("rent_increase_info")
    val rentIncreaseInfo: String? = null,
    @SerializedName("insurance_required")
    val insuranceRequired: Boolean? = null,
    @SerializedName("pets_allowed")
    val petsAllowed: String? = null,
    @SerializedName("pets_ok")
    val petsOk: Boolean? = null,
    @SerializedName("smoking_allowed")
    val smokingAllowed: Boolean? = null,
    @SerializedName("furnished")
    val furnished: Boolean? = null,
    @SerializedName("furniture")
    val furniture: String? = null,
    @SerializedName("income_limit")
    val incomeLimit: Boolean? = null,
    @SerializedName("asset_limit")
    val assetLimit: Boolean? = null
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * Example: insuranceRequired = true writes 1 then 1, false writes 1 then 0, and null writes
     * only 0, so the reader takes one int for null and two otherwise.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(timePeriod)
        writeString(terms)
        writeString(otherTerms)
        writeString(rentIncreaseInfo)
        // The first int records whether a value follows; skipping it would shift every later read
        // by one slot.
        if (insuranceRequired != null) {
            writeInt(1)
            writeInt(if (insuranceRequired) 1 else 0)
        } else {
            writeInt(0)
        }
        writeString(petsAllowed)
        if (petsOk != null) {
            writeInt(1)
            writeInt(if (petsOk) 1 else 0)
        } else {
            writeInt(0)
        }
        if (smokingAllowed != null) {
            writeInt(1)
            writeInt(if (smokingAllowed) 1 else 0)
        } else {
            writeInt(0)
        }
        if (furnished != null) {
            writeInt(1)
            writeInt(if (furnished) 1 else 0)
        } else {
            writeInt(0)
        }
        writeString(furniture)
        if (incomeLimit != null) {
            writeInt(1)
            writeInt(if (incomeLimit) 1 else 0)
        } else {
            writeInt(0)
        }
        if (assetLimit != null) {
            writeInt(1)
            writeInt(if (assetLimit) 1 else 0)
        } else {
            writeInt(0)
        }
        // Gives the expression body the type Unit, matching the overridden method.
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentRentalTerms> = ApartmentRentalTermsCreator()
    }

    class ApartmentRentalTermsCreator : Parcelable.Creator<ApartmentRentalTerms> {
        override fun createFromParcel(source: Parcel): ApartmentRentalTerms = with(source) {
            // Named arguments are evaluated in the order written here, which mirrors
            // writeToParcel. The inner readInt of each Boolean runs only when its flag is
            // non-zero.
            ApartmentRentalTerms(
                type = readString(),
                timePeriod = readString(),
                terms = readString(),
                otherTerms = readString(),
                rentIncreaseInfo = readString(),
                insuranceRequired = if (readInt() != 0) readInt() != 0 else null,
                petsAllowed = readString(),
                petsOk = if (readInt() != 0) readInt() != 0 else null,
                smokingAllowed = if (readInt() != 0) readInt() != 0 else null,
                furnished = if (readInt() != 0) readInt() != 0 else null,
                furniture = readString(),
                incomeLimit = if (readInt() != 0) readInt() != 0 else null,
                assetLimit = if (readInt() != 0) readInt() != 0 else null
            )
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<ApartmentRentalTerms?> =
            arrayOfNulls(size)
    }
}
