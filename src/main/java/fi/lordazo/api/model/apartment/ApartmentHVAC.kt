package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * An object describing an apartment's heating and ventilation.
 *
 * @property heatingSystem The description of the heating system used.
 * @property ventilationSystem The description of the ventilation system used.
 * @property ventilationType The type of ventilation used.
 * @property energyClass The apartment's energy efficiency class, if available.
 * @property energyCertificate Whether an energy certificate has been produced for the apartment.
 */
open class ApartmentHVAC(
        @SerializedName("heating_system")
        val heatingSystem: String? = null,
        @SerializedName("ventilation_system")
        private val ventilationSystem: String? = null,
        @SerializedName("ventilation_type")
        val ventilationType: String? = null,
        @SerializedName("energy_class")
        val energyClass: String? = null,
        @SerializedName("energy_certificate")
        val energyCertificate: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the positional reads in createFromParcel. ventilationSystem is
     * private yet still written, which keeps energyClass and energyCertificate aligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(heatingSystem)
        dest.writeString(ventilationSystem)
        dest.writeString(ventilationType)
        dest.writeString(energyClass)
        // The flag is followed by an optional value: true gives 1, 1; false gives 1, 0; null gives
        // 0 alone, matching the reader's conditional second readInt.
        dest.writeInt(if (energyCertificate != null) 1 else 0)

        if (energyCertificate != null) {
            dest.writeInt(if (energyCertificate) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentHVAC> = object : Parcelable.Creator<ApartmentHVAC> {
            // Positional arguments follow the constructor's declaration order.
            override fun createFromParcel(source: Parcel): ApartmentHVAC {
                return ApartmentHVAC(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() != 0) source.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<ApartmentHVAC?> {
                return arrayOfNulls(size)
            }
        }
    }
}
