package fi.lordazo.base.resolver

import javax.inject.Inject

/**
 * Has no members, so every instance is interchangeable and carries no state.
 */
class PermissionResolver @Inject constructor()
