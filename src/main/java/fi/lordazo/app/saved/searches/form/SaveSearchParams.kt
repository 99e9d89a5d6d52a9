/*
 * Holds the form values for saving a search and carries them between Android components as a
 * Parcelable. writeToParcel and SearchParamsCreator must handle the seven fields in the same order
 * and format. equals, hashCode and toString cover the same seven fields, so a copy read back from
 * a parcel compares equal to the original.
 */
package fi.lordazo.app.saved.searches.form

import android.os.Parcel
import android.os.Parcelable
import fi.lordazo.data.remote.searches.model.NotificationFrequency

/**
 * The defaults describe a new form: empty name and e-mails, push notifications on, e-mail and
 * viewing notifications off, and frequency NONE.
 */
class SaveSearchParams(
    var searchName: String = "",
    var pushNotificationsEnabled: Boolean = true,
    var emailNotificationsEnabled: Boolean = false,
    var notifyViewings: Boolean = false,
    var notificationFrequency: NotificationFrequency = NotificationFrequency.NONE,
    var primaryEmail: String = "",
    var secondaryEmail: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchName)
        // Booleans are written as 1 or 0 and read back with != 0, so true is stored as 1 and comes
        // back as true.
        parcel.writeInt(if (pushNotificationsEnabled) 1 else 0)
        parcel.writeInt(if (emailNotificationsEnabled) 1 else 0)
        parcel.writeInt(if (notifyViewings) 1 else 0)
        // The enum travels by its name; createFromParcel uses valueOf, which throws
        // IllegalArgumentException if the name is not a NotificationFrequency constant.
        parcel.writeString(notificationFrequency.name)
        parcel.writeString(primaryEmail)
        parcel.writeString(secondaryEmail)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaveSearchParams) return false

        if (searchName != other.searchName) return false
        if (pushNotificationsEnabled != other.pushNotificationsEnabled) return false
        if (emailNotificationsEnabled != other.emailNotificationsEnabled) return false
        if (notifyViewings != other.notifyViewings) return false
        if (notificationFrequency != other.notificationFrequency) return false
        if (primaryEmail != other.primaryEmail) return false
        if (secondaryEmail != other.secondaryEmail) return false

        return true
    }

    override fun hashCode(): Int {
        var result = searchName.hashCode()
        // Each step multiplies by 31 and adds the next field, so with push on and the other two
        // flags off the running value h becomes 31·h+1, then 31·(31·h+1), then 31 times that.
        result = 31 * result + (if (pushNotificationsEnabled) 1 else 0)
        result = 31 * result + (if (emailNotificationsEnabled) 1 else 0)
        result = 31 * result + (if (notifyViewings) 1 else 0)
        result = 31 * result + notificationFrequency.hashCode()
        result = 31 * result + primaryEmail.hashCode()
        result = 31 * result + secondaryEmail.hashCode()
        return result
    }

    override fun toString(): String {
        return "SaveSearchParams(searchName=" + searchName + ", pushNotificationsEnabled=" + pushNotificationsEnabled +
            ", emailNotificationsEnabled=" + emailNotificationsEnabled + ", notifyViewings=" + notifyViewings +
            ", notificationFrequency=" + notificationFrequency + ", primaryEmail=" + primaryEmail +
            ", secondaryEmail=" + secondaryEmail + ")"
    }

    class SearchParamsCreator : Parcelable.Creator<SaveSearchParams> {
        override fun createFromParcel(parcel: Parcel): SaveSearchParams {
            // Reads must follow the exact write order; the !! relies on every string having been
            // written non-null, which the non-null String properties ensure.
            return SaveSearchParams(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                NotificationFrequency.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SaveSearchParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveSearchParams> = SearchParamsCreator()
    }
}
