/*
 * Describes one apartment listing as Gson reads it from JSON. It nests other Parcelable parts such
 * as the address, balcony, sauna, availability, price, fees and rental terms. writeToParcel
 * flattens each property into the parcel in constructor order, and createFromParcel reads the
 * values back by position. The constructor's parameter order and both methods must therefore stay
 * in step. Nullable numbers and booleans are written behind a presence flag so that null survives
 * the round trip.
 */
package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable with a null default, so any key missing from the JSON leaves that
 * property null rather than zero or false.
 */
open class ApartmentApartment(
    @SerializedName("address") val address: ApartmentAddress? = null,
    @SerializedName("size") val size: Double? = null,
    @SerializedName("size_total") val sizeTotal: Double? = null,
    @SerializedName("room_configuration") val roomConfiguration: String? = null,
    @SerializedName("condition") val condition: String? = null,
    @SerializedName("condition_extra_info") val conditionExtraInfo: String? = null,
    @SerializedName("balcony") val balcony: ApartmentBalcony? = null,
    @SerializedName("sauna") val sauna: ApartmentSauna? = null,
    @SerializedName("floor") val floor: Int? = null,
    @SerializedName("habitation_type") val habitationType: String? = null,
    @SerializedName("availability") val availability: ApartmentAvailability? = null,
    @SerializedName("kitchen_type") val kitchenType: String? = null,
    @SerializedName("kitchen_description") val kitchenDescription: String? = null,
    @SerializedName("bathroom_description") val bathroomDescription: String? = null,
    @SerializedName("storage") val storage: String? = null,
    @SerializedName("material_info") val materialInfo: String? = null,
    @SerializedName("other_material") val otherMaterial: String? = null,
    @SerializedName("appliances") val appliances: String? = null,
    @SerializedName("supplementary_info") val supplementaryInfo: String? = null,
    @SerializedName("view_from_apartment") val viewFromApartment: String? = null,
    @SerializedName("windows") val windows: String? = null,
    @SerializedName("price") val price: ApartmentPrice? = null,
    @SerializedName("fees") val fees: ApartmentFees? = null,
    @SerializedName("rental_terms_and_info") val rentalTermsAndInfo: ApartmentRentalTerms? = null,
    @SerializedName("mortgages") val mortgages: String? = null,
    @SerializedName("room_count") val roomCount: String? = null,
    @SerializedName("is_rented") val rented: Boolean? = null,
    @SerializedName("bedrooms") val bedrooms: String? = null,
    @SerializedName("bedroom_description") val bedroomDescription: String? = null,
    @SerializedName("reserve_beds") val reserveBeds: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable stores the nested object's class name, or a null marker when address is
        // null. readParcelable later uses that to rebuild the object or return null.
        parcel.writeParcelable(address, flags)
        // Parcel has no nullable double, so a 1 or 0 flag comes before the value. A size of 54.5
        // writes 1 then 54.5, while null writes only 0, and the reader checks the flag before
        // calling readDouble.
        if (size != null) {
            parcel.writeInt(1)
            parcel.writeDouble(size)
        } else {
            parcel.writeInt(0)
        }
        if (sizeTotal != null) {
            parcel.writeInt(1)
            parcel.writeDouble(sizeTotal)
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null and readString returns it, so the nullable strings need no
        // flag.
        parcel.writeString(roomConfiguration)
        parcel.writeString(condition)
        parcel.writeString(conditionExtraInfo)
        parcel.writeParcelable(balcony, flags)
        parcel.writeParcelable(sauna, flags)
        // Uses the same flag scheme as size, with writeInt for the floor number.
        if (floor != null) {
            parcel.writeInt(1)
            parcel.writeInt(floor)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(habitationType)
        parcel.writeParcelable(availability, flags)
        parcel.writeString(kitchenType)
        parcel.writeString(kitchenDescription)
        parcel.writeString(bathroomDescription)
        parcel.writeString(storage)
        parcel.writeString(materialInfo)
        parcel.writeString(otherMaterial)
        parcel.writeString(appliances)
        parcel.writeString(supplementaryInfo)
        parcel.writeString(viewFromApartment)
        parcel.writeString(windows)
        parcel.writeParcelable(price, flags)
        parcel.writeParcelable(fees, flags)
        parcel.writeParcelable(rentalTermsAndInfo, flags)
        parcel.writeString(mortgages)
        parcel.writeString(roomCount)
        // The Boolean takes two ints: a presence flag, then 1 for true or 0 for false. So rented =
        // false writes 1, 0 and null writes only 0.
        if (rented != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (rented) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(bedrooms)
        parcel.writeString(bedroomDescription)
        parcel.writeString(reserveBeds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApartmentApartment> {
        /**
         * Arguments are read in the exact order writeToParcel wrote them. Each value behind a flag
         * is read only when its flag is non-zero; reading it otherwise would shift every later
         * field.
         */
        override fun createFromParcel(parcel: Parcel): ApartmentApartment {
            return ApartmentApartment(
                    parcel.readParcelable<ApartmentAddress?>(ApartmentApartment::class.java.classLoader),
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable<ApartmentBalcony?>(ApartmentApartment::class.java.classLoader),
                    parcel.readParcelable<ApartmentSauna?>(ApartmentApartment::class.java.classLoader),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readParcelable<ApartmentAvailability?>(ApartmentApartment::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable<ApartmentPrice?>(ApartmentApartment::class.java.classLoader),
                    parcel.readParcelable<ApartmentFees?>(ApartmentApartment::class.java.classLoader),
                    parcel.readParcelable<ApartmentRentalTerms?>(ApartmentApartment::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0)  parcel.readInt() != 0 else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Builds an array of the requested size for parcels that hold arrays of this type; every
         * slot starts as null.
         */
        override fun newArray(size: Int): Array<ApartmentApartment?> {
            return arrayOfNulls(size)
        }
    }
}
