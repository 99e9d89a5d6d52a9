/*
 * Holds a map position as latitude and longitude strings, both mutable and optional, and parcels
 * them in that order.
 */
package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Equality compares the raw strings, so "60.1" and "60.10" count as different coordinates.
 */
data class Coordinate(
    @SerializedName("latitude")
    var latitude: String? = null,
    @SerializedName("longitude")
    var longitude: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(latitude)
        writeString(longitude)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coordinate> = CoordinateCreator()
    }

    class CoordinateCreator : Parcelable.Creator<Coordinate> {
        /**
         * Reads latitude first, matching the write order.
         */
        override fun createFromParcel(source: Parcel): Coordinate = with(source) {
            Coordinate(
                latitude = readString(),
                longitude = readString()
            )
        }

        override fun newArray(size: Int): Array<Coordinate?> = arrayOfNulls(size)
    }
}
