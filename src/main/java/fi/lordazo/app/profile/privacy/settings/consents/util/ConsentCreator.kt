package fi.lordazo.app.profile.privacy.settings.consents.util

/**
 * Declares no members, and its companion object is empty too.
 */
class ConsentCreator {

    companion object {

    }

}
