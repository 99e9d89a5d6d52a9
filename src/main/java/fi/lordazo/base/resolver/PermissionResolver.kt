package fi.lordazo.base.resolver

import android.content.Context
import fi.lordazo.base.extensions.hasPermission
import javax.inject.Inject

/**
 * Has no state, so every instance is interchangeable.
 */
class PermissionResolver @Inject constructor() {

    fun hasPermission(context: Context, permission: String): Boolean = context.hasPermission(permission)
}
