/*
 * Says whether an apartment has a balcony, with an optional note, and passes both through a
 * Parcel.
 */
package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ApartmentBalcony(
    @SerializedName("balcony") val balcony: Boolean = false,
    @SerializedName("info") val info: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // balcony is non-null with a false default, so it is stored as a single int, 1 or 0, with
        // no presence flag. createFromParcel turns any non-zero value back into true.
        parcel.writeInt(if (balcony) 1 else 0)
        parcel.writeString(info)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApartmentBalcony> {
        override fun createFromParcel(parcel: Parcel): ApartmentBalcony {
            return ApartmentBalcony(
                    parcel.readInt() != 0,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ApartmentBalcony?> {
            return arrayOfNulls(size)
        }
    }
}
