/*
 * Holds one optional string resource ID per form field; null means that field passed.
 */
package fi.lordazo.app.contact.form.validation

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactFormValidationErrors(
    @StringRes val name: Int?,
    @StringRes val email: Int?,
    @StringRes val phone: Int?,
    @StringRes val message: Int?
) : Parcelable
