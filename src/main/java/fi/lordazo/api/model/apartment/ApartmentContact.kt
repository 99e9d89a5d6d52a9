package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * An object describing a contact person for an apartment.
 *
 * @property name The person's name.
 * @property title Their title or role.
 * @property profilePicUrl Their profile picture URL.
 * @property phone Their phone number.
 * @property company The company the contact person works for.
 * @property contactForm Whether the contact can be reached via a contact form.
 */
open class ApartmentContact(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("profile_pic_url")
    val profilePicUrl: String? = null,
    @SerializedName("email")
    private val email: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("address")
    private val address: String? = null,
    @SerializedName("company")
    val company: ApartmentCompany? = null,
    @SerializedName("contact_form")
    val contactForm: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match the positional arguments in createFromParcel. The private email
     * and address are written too, so later fields keep their offsets.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(title)
        dest.writeString(profilePicUrl)
        dest.writeString(email)
        dest.writeString(phone)
        dest.writeString(address)
        dest.writeParcelable(company, flags)
        // The presence flag for contactForm is written even when it is null, and the value int
        // follows only when it is set. This gives the same layout as the if/else form used for the
        // other nullable fields.
        dest.writeInt(if (contactForm != null) 1 else 0)

        if (contactForm != null) {
            dest.writeInt(if (contactForm) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentContact> = object : Parcelable.Creator<ApartmentContact> {
            // The arguments are positional, so each read maps onto the constructor parameter in
            // declaration order.
            override fun createFromParcel(source: Parcel): ApartmentContact {
                return ApartmentContact(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readParcelable(ApartmentContact::class.java.classLoader),
                        if (source.readInt() != 0) source.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<ApartmentContact?> {
                return arrayOfNulls(size)
            }
        }
    }
}
