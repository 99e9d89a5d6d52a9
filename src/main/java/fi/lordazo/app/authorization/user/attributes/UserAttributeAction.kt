package fi.lordazo.app.authorization.user.attributes

/**
 * What the logged-in user has to do before going on, as UserAttributesUseCase decides it.
 */
enum class UserAttributeAction {
    ACCEPT_TERMS_OF_SERVICE
}
