/*
 * Keeps three free-text notes about an apartment's surroundings, filled by Gson from the
 * connections, services and activities keys and passed on as a Parcelable.
 */
package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ApartmentArea(
    @SerializedName("connections") val connections: String? = null,
    @SerializedName("services") val services: String? = null,
    @SerializedName("activities") val activities: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(connections)
        parcel.writeString(services)
        parcel.writeString(activities)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApartmentArea> {
        /**
         * The three strings come back in the order writeToParcel wrote them. Because each is
         * String?, a null that was written is read back as null without any flag.
         */
        override fun createFromParcel(parcel: Parcel): ApartmentArea {
            return ApartmentArea(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ApartmentArea?> {
            return arrayOfNulls(size)
        }
    }
}
