package fi.lordazo.base.rate

import javax.inject.Inject

/**
 * Tells whether a finished action asks for the app rating. Play's review flow keeps its own
 * quota and decides whether its dialog is shown, so every trigger asks for it.
 */
class RateDialogManager @Inject constructor() {

    /**
     * The actions after which the rating is asked.
     */
    enum class Trigger {
        SAVE_FAVORITE,
        CONTACT_SELLER
    }

    fun shouldShow(trigger: Trigger): Boolean = true
}
