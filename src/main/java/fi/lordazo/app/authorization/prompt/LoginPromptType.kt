package fi.lordazo.app.authorization.prompt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the login prompt asks the user to log in for: keeping a listing as a favorite or saving a
 * search. Passed to LoginPromptActivity as the "type" extra.
 */
@Parcelize
enum class LoginPromptType : Parcelable {
    Favorite,
    Search
}
