package fi.lordazo.base.resolver

/**
 * Has no members, so every instance is interchangeable and carries no state.
 */
class PermissionResolver
