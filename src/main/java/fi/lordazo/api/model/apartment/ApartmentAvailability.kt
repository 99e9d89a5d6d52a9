/*
 * Records when an apartment becomes available, an info note and a reservation status, and moves
 * them through a Parcel. The date goes as a Serializable, and the enum goes as its name behind a
 * presence flag. createFromParcel must read the same three items in the same order.
 */
package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import fi.lordazo.core.model.ReservationStatus

import java.util.Date

open class ApartmentAvailability(
    @SerializedName("date") val date: Date? = null,
    @SerializedName("info") val info: String? = null,
    @SerializedName("new_apartment_reserved") val newApartmentReserved: ReservationStatus? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(date)
        parcel.writeString(info)
        if (newApartmentReserved != null) {
            parcel.writeInt(1)
            // The enum is stored by its name, so valueOf throws if a stored name no longer matches
            // any ReservationStatus constant. The flag ensures a name always follows when the
            // reader reaches the !!.
            parcel.writeString(newApartmentReserved.name)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApartmentAvailability> {
        override fun createFromParcel(parcel: Parcel): ApartmentAvailability {
            return ApartmentAvailability(
                    parcel.readSerializable() as Date?,
                    parcel.readString(),
                    if (parcel.readInt() != 0) ReservationStatus.valueOf(parcel.readString()!!) else null)
        }

        override fun newArray(size: Int): Array<ApartmentAvailability?> {
            return arrayOfNulls(size)
        }
    }
}
