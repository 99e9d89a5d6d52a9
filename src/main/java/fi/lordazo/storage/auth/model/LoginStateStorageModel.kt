package fi.lordazo.storage.auth.model

/**
 * The key is what the preferences store. 2 (NotLoggedIn) is the value read when nothing is stored.
 */
enum class LoginStateStorageModel(val key: Int) {
    LoggedIn(1),
    NotLoggedIn(2)
}
