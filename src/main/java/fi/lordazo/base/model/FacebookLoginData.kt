/*
 * Carries an email and a token through a Parcel, written as two strings that CREATOR reads back in
 * the same order.
 */
package fi.lordazo.base.model

import android.os.Parcel
import android.os.Parcelable

data class FacebookLoginData(val email: String, val token: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookLoginData> = object : Parcelable.Creator<FacebookLoginData> {
            // Reads must follow the write order, email first and then token. The non-null
            // assertions throw if either string comes back null.
            override fun createFromParcel(source: Parcel): FacebookLoginData = FacebookLoginData(source.readString()!!, source.readString()!!)
            override fun newArray(size: Int): Array<FacebookLoginData?> = arrayOfNulls(size)
        }
    }
}
