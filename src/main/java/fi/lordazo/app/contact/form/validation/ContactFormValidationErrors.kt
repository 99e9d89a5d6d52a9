package fi.lordazo.app.contact.form.validation

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Each entry is a string resource id, or null when that field passed.
 */
@Parcelize
data class ContactFormValidationErrors(
    @StringRes val nameErrorRes: Int?,
    @StringRes val emailErrorRes: Int?,
    @StringRes val phoneNumberErrorRes: Int?,
    @StringRes val messageErrorRes: Int?
) : Parcelable
